package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pushes the first item down by the given margin, so the list starts below the cover.
 */
class BookCoverTitleBrowserItemDecoration(private val firstItemTopMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstItemTopMargin
        }
    }
}
