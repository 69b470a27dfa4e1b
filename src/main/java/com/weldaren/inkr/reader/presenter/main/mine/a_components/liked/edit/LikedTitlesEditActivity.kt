/*
 * Hosts the liked-titles edit screen, naming LikedTitlesEditFragment as content and adding fixed
 * arguments to the base bundle.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit

import android.os.Bundle
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesEditActivity : Hilt_LikedTitlesEditActivity<LikedTitlesEditFragment>() {

    override val contentFragmentClass: Class<LikedTitlesEditFragment>
        get() = LikedTitlesEditFragment::class.java

    /**
     * Lazy because getString needs the activity's resources, which are not available while the
     * property is initialized at construction.
     */
    override val toolbarTitle: String by lazy {
        String.format(
            "%s %s",
            getString(R.string.common_edit),
            getString(R.string.liked)
        )
    }

    override fun buildContentArguments(): Bundle {
        // Adds to the parent's bundle, so keys the base sets survive.
        return super.buildContentArguments().apply {
            putString("location_name", "liked")
            putString("analytics_action", "inkr_library_undo_like")
        }
    }
}
