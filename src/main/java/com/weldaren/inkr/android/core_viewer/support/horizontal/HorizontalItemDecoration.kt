package com.weldaren.inkr.android.core_viewer.support.horizontal

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts itemSpacing pixels in front of every page but the first, on the side the layout starts
 * from, so a reversed layout gets the gap on the right.
 */
class HorizontalItemDecoration(val itemSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val reversed = (parent.layoutManager as? LinearLayoutManager)?.reverseLayout == true
        if (reversed) {
            outRect.set(0, 0, itemSpacing, 0)
        } else {
            outRect.set(itemSpacing, 0, 0, 0)
        }
    }
}
