package com.weldaren.inkr.android.core_viewer.support.vertical

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts itemSpacing pixels above every item but the first.
 */
class VerticalItemDecoration(private val itemSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position > 0) itemSpacing else 0, 0, 0)
    }
}
