/*
 * Gives the fast scroller the title of the section under an adapter position, taken from the
 * controller's section lookup.
 */
package com.weldaren.inkr.android.masterlist

import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view.FastScroller

class FastScrollSectionIndexer : FastScroller.SectionIndexer {

    internal var masterListController: MasterListController? = null

    override fun getSectionText(position: Int): String? {
        val sectionView = masterListController?.findSectionViewAt(position)

        // Yields null when no controller is set, no section covers the position, or the section is
        // not a BasicSectionView.
        if (sectionView !is BasicSectionView<*, *, *>)
            return null

        return sectionView.title
    }
}
