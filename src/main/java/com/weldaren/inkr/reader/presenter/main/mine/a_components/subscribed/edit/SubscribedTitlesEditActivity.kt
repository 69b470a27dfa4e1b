/*
 * Hosts the subscribed-titles edit screen. It names SubscribedTitlesEditFragment as its content
 * fragment and builds the toolbar title. It swaps the delete action's icon for an unsubscribe
 * icon. It also adds two string arguments to the fragment's Bundle on top of whatever the base
 * class builds.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit

import android.os.Bundle
import android.view.Menu
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribedTitlesEditActivity :
    Hilt_SubscribedTitlesEditActivity<SubscribedTitlesEditFragment>() {

    override val contentFragmentClass = SubscribedTitlesEditFragment::class.java

    /**
     * Built once on first access by joining the two resource strings with a single space.
     */
    override val toolbarTitle: String by lazy {
        return@lazy String.format(
            "%s %s",
            getString(R.string.common_edit),
            getString(R.string.subscribed)
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The base call comes first so the menu exists before action_delete is looked up. If the
        // menu or the item is null, the icon change is skipped.
        super.onCreateOptionsMenu(menu)
        menu?.findItem(R.id.action_delete)?.icon = ToolbarButton(
            this,
            R.drawable.vector_ic_unsubscribed
        )
        return true
    }

    override fun buildContentArguments(): Bundle {
        // The superclass arguments are extended rather than replaced, so its keys survive.
        val buildContentArguments = super.buildContentArguments()
        buildContentArguments.putString(
            "location_name",
            "subscribed"
        )
        buildContentArguments.putString(
            "analytics_action",
            "inkr_library_unsubscribe"
        )
        return buildContentArguments
    }
}
