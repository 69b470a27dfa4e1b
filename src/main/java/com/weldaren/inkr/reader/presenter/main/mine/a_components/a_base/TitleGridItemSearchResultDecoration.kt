/*
 * Sets spacing for a grid where adapter position 0 is laid out on its own and every later item is
 * spaced by its column. Column is taken as position modulo the span count, and items in the final
 * row get a larger bottom gap. All sizes are multiples of the common_space_01dp dimension.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui_kit.R

class TitleGridItemSearchResultDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val currentPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val spanCount =
            (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val common01dp =
            parent.resources.getDimensionPixelSize(R.dimen.common_space_01dp)

        // Position 0 returns early, so the column and last-row rules never apply to it.
        if (currentPosition == 0) {
            outRect.right = -(common01dp * 12)
            outRect.left = common01dp shl 2 // 4dp
            outRect.top = common01dp shl 4  // 16dp
            outRect.bottom = common01dp shl 4 // 16dp
            return
        }

        // With spanCount 3, position 4 gives 4 % 3 = 1, so it only gets a right gap of 2 units.
        // Remainders of 3 or more, possible with wider grids, get no horizontal gap.
        if (currentPosition % spanCount == 1) {
            outRect.right = common01dp shl 1
        }
        if (currentPosition % spanCount == 2) {
            outRect.left = common01dp shl 1
            outRect.right = common01dp shl 1
        }
        if (currentPosition % spanCount == 0) {
            outRect.left = common01dp shl 1
        }

        outRect.bottom = common01dp shl 3

        // Example: itemCount 10 and spanCount 3 give 9 % 3 = 0, which is fixed to 3. Positions 9,
        // 8 and 7 then get the 16-unit bottom gap.
        val lastRowItemCount = (itemCount - 1) % spanCount
        val lastRowItemCountFixed =
            if (lastRowItemCount == 0) spanCount else lastRowItemCount

        for (i in 0 until lastRowItemCountFixed) {
            if (currentPosition == (itemCount - 1) - i) {
                outRect.bottom = common01dp shl 4 // 16dp
            }
        }
    }
}
