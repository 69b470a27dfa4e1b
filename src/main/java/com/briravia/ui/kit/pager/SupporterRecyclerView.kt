/*
 * Makes a horizontally laid out RecyclerView act as a Pager by treating a child-width frame
 * centered in the list as the current page. Position and scroll progress both come from the child
 * found against that frame's left edge, which depends on the list width and a cached child width.
 * Scroll events are turned into page-scrolled callbacks, and the one stored scroll listener is
 * what removal detaches.
 */
package com.briravia.ui.kit.pager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SupporterRecyclerView(private val recyclerView: RecyclerView) : Pager {
    /**
     * Cached width of the first child found with a nonzero measured width; zero means nothing has
     * been measured yet.
     */
    private var measuredChildWidth = 0

    /**
     * Holds the listener most recently added so it can be unregistered later.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    override fun isEmpty(): Boolean {
        return getCount() == 0
    }

    override fun getCurrentItem(): Int {
        val firstVisibleView = findFirstVisibleView() ?: return 0

        val result = recyclerView.getChildAdapterPosition(firstVisibleView)
        // An unbound child reports -1, which is mapped to the first page.
        return if (result == -1) 0 else result
    }

    override fun getCount(): Int {
        return recyclerView.adapter?.itemCount ?: 0
    }

    override fun removeOnPageChangeListener() {
        onScrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    override fun addOnPageChangeListener(listener: PageChangeListener) {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateCurrentOffset(listener)
            }

        }.also {
            // Only this latest listener is kept, so an earlier one is no longer reachable for
            // removal.
            onScrollListener = it
            recyclerView.addOnScrollListener(it)
        }
    }

    // Picks the child whose right edge lies past the centered frame's left edge and is closest to it.
    private fun findFirstVisibleView(): View? {
        var firstVisibleView: View? = null
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            if (layoutManager.childCount == 0) return null

            // Starts at the largest Int so the first child that passes the frame check is always
            // accepted.
            var i = Int.MAX_VALUE
            for (count in 0 until layoutManager.childCount) {
                val view = layoutManager.getChildAt(count)
                val left = view!!.x.toInt()

                if (left + view.measuredWidth < i && left + view.measuredWidth > getCurrentFrameLeft()) {
                    i = left
                    firstVisibleView = view
                }
            }
        }

        return firstVisibleView
    }

    private fun updateCurrentOffset(listener: PageChangeListener) {
        val currentView = findFirstVisibleView() ?: return

        var currentPosition = recyclerView.getChildAdapterPosition(currentView)
        if (currentPosition == -1) return

        val count = getCount()
        // Folds the position into range, e.g. count 5 and position 7 give 2.
        if (currentPosition >= count && count != 0) {
            currentPosition %= count
        }

        // Share of the child that has moved past the frame's left edge, e.g. list 1000, child 600
        // gives frame left 200; child x 50 gives 150 / 600 = 0.25.
        val offset = (getCurrentFrameLeft() - currentView.x) / currentView.measuredWidth
        // Offsets outside 0..1 and positions at or past the count are dropped without a callback.
        if (offset !in 0.0..1.0 || currentPosition >= count) return
        listener.onPageScrolled(currentPosition, offset)
    }

    private fun getCurrentFrameLeft(): Float {
        // Before any child is measured the child width is 0, so the frame left is half the list
        // width.
        return (recyclerView.measuredWidth - getChildWidth()) / 2f
    }

    private fun getChildWidth(): Int {
        // Scans children only while nothing is cached; once a width is stored it is reused even if
        // children later resize.
        if (0 == measuredChildWidth) {
            var i = 0
            while (i < recyclerView.childCount) {
                val view: View = recyclerView.getChildAt(i)
                if (0 != view.measuredWidth) {
                    measuredChildWidth = view.measuredWidth
                    break
                }
                i++
            }
        }

        return measuredChildWidth
    }
}
