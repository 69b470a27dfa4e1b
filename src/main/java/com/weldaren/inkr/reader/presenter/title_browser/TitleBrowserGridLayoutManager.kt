/*
 * Grid layout manager that notifies an optional listener when part of an upward vertical scroll
 * goes unconsumed.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.utils.INKRGridLayoutManager

class TitleBrowserGridLayoutManager(
    context: Context,
    spanSize: Int,
    prefetchSize: Int,
    private val onRecyclerViewScroll: OnRecyclerViewScroll?
) : INKRGridLayoutManager(context, spanSize, prefetchSize) {

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // A negative leftover means an upward request was only partly used, e.g. dy = -30 with
        // scrolled = -10 gives -20 at the list top.
        val unconsumed = dy - scrolled
        if (unconsumed < 0) {
            this.onRecyclerViewScroll?.scrollDown()
        }
        return scrolled
    }

}
