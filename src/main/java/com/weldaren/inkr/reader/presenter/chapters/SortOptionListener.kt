/*
 * Reacts to a choice in a sort popup by mapping the chosen position to a sort option, and stores
 * it only when it differs from the current selection.
 */
package com.weldaren.inkr.reader.presenter.chapters

import com.briravia.ui.kit.PopupMenuGroup

internal class SortOptionListener(private val fragment: ChaptersFragment) : PopupMenuGroup.write {
    override fun RemoteActionCompatParcelizer(
        popupMenuGroup: PopupMenuGroup,
        position: Int,
        content: String
    ) {
        val chaptersFragmentVM = ChaptersFragment.MediaMetadataCompat(fragment)
        val curSortOptions = chaptersFragmentVM.MediaMetadataCompat.value
        // Matching is by ordinal, so menu positions must follow the options' declaration order; a
        // null list or a position with no match gives null.
        val clickSortBy = curSortOptions?.firstOrNull { it.ordinal == position }
        // A null pick still differs from a non-null current value, so in that case null gets
        // stored.
        if (chaptersFragmentVM.`MediaBrowserCompat$CustomActionResultReceiver`.value != clickSortBy) {
            chaptersFragmentVM.`MediaBrowserCompat$CustomActionResultReceiver`.`MediaBrowserCompat$CustomActionResultReceiver`(clickSortBy)
        }
    }
}
