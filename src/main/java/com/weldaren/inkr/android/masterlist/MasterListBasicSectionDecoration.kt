/*
 * Applies per-section spacing to each grid or list item in a master list RecyclerView. For each
 * child view it finds the adapter position, asks the controller which section covers it and where
 * that section starts, and computes the item's index within the section. It then reads that item's
 * column, row and span from the section's layout info and hands them to whichever decoration type
 * the section holds. The controller must be set and have render info for the current build, or the
 * item gets no section offsets.
 */
package com.weldaren.inkr.android.masterlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.SectionDividerModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView

class MasterListBasicSectionDecoration : RecyclerView.ItemDecoration() {

    var masterListController: MasterListController? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewHolder = parent.getChildViewHolder(view)

        // Views not bound by Epoxy are left with the offsets from the base class.
        val epoxyViewHolder = viewHolder as? EpoxyViewHolder ?: return

        val adapterPosition = epoxyViewHolder.adapterPosition

        // A holder with no adapter position, such as one being removed, gets zero offsets.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }

        val itemViewType =
            parent.adapter?.getItemViewType(adapterPosition)

        // Section dividers span the full width and get no section-specific offsets.
        if (epoxyViewHolder.model is SectionDividerModel) return
        if (itemViewType == null) return

        val sectionView = masterListController?.findSectionViewAt(adapterPosition)
                as? BasicSectionView<*, *, *>

        if (sectionView == null) return

        if (sectionView.itemDecoration == null) return

        // Sections with no stored render info or no item layout info keep the default offsets.
        val sectionRenderInfo =
            masterListController?.findSectionRenderInfoForSection(sectionView) ?: return
        val sectionItemInfo = sectionView.itemInfo ?: return

        val sectionStartAdapterIndex = sectionRenderInfo.startAdapterIndex

        // Position of the item inside its section
        val itemAdapterIndex = adapterPosition - sectionStartAdapterIndex

        val itemDecoration = sectionView.itemDecoration
        val spanSize = sectionView.getSpanSize()
        // Item layout info is indexed by position within the section, not by adapter position. For
        // example, a section starting at adapter index 10 maps position 13 to entry 3.
        val spans = sectionItemInfo[itemAdapterIndex].span
        val columnStart = sectionItemInfo[itemAdapterIndex].column
        // Last column covered by the item
        val columnEnd = (sectionItemInfo[itemAdapterIndex].column + spans - 1) % spanSize
        val row = sectionItemInfo[itemAdapterIndex].row

        (itemDecoration as? MasterGridItemDecoration)
            ?.getItemOffsets(
                itemViewType,
                outRect,
                view,
                itemAdapterIndex,
                spanSize,
                spans,
                columnStart,
                columnEnd,
                row
            )

        (itemDecoration as? MasterListItemDecoration)
            ?.getItemOffsets(
                itemViewType,
                outRect,
                view,
                itemAdapterIndex,
                sectionRenderInfo.displayedItemSize
            )
    }
}
