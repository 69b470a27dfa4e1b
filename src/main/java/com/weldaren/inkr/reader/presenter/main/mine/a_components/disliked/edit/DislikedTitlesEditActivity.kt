/*
 * Hosts DislikedTitlesEditFragment as its content screen, titles the toolbar with the combined
 * edit and disliked strings, and adds disliked-specific entries to the content arguments.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit

import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesEditActivity : Hilt_DislikedTitlesEditActivity<DislikedTitlesEditFragment>() {
    override val contentFragmentClass = DislikedTitlesEditFragment::class.java
    /**
     * Built lazily so getString runs only on first read, once the Activity has a usable context
     * rather than during construction.
     */
    override val toolbarTitle by lazy {
        String.format(
            "%s %s",
            getString(R.string.common_edit),
            getString(R.string.disliked)
        )
    }

    /**
     * Keeps every base argument and adds the location name and analytics action on top.
     */
    override fun buildContentArguments() =
        super.buildContentArguments().apply {
            putString("location_name", "disliked")
            putString("analytics_action", "inkr_library_undo_dislike")
        }
}
