package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the downloading list: space pixels on both sides of every item and under it, and
 * above the first one.
 */
class DownloadingTitleDecorator(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = space
        outRect.right = space
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
        outRect.bottom = space
    }
}
