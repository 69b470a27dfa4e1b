package com.weldaren.inkr.reader.utils

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class INKRGridLayoutManager(
    context: Context,
    spanSize: Int,
    private val prefetchSize: Int
) : GridLayoutManager(context, spanSize) {

    /**
     * Extra pixels laid out beyond the viewport for prefetching; 0 or less keeps the default.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (prefetchSize > 0) prefetchSize else super.getExtraLayoutSpace(state)
    }

    private val itemRect = Rect()

    /**
     * Uses windowWidth and windowHeight as the x and y of a point in window coordinates; returns
     * the first visible item whose bounds plus decorations hold it, or NO_POSITION.
     */
    fun findItemPosition(windowWidth: Int, windowHeight: Int): Int {

        val startPosition = findFirstVisibleItemPosition()
        val endPosition = findLastVisibleItemPosition()

        for (i in startPosition..endPosition) {

            val view = findViewByPosition(i) ?: continue
            val insetLeft = getLeftDecorationWidth(view)
            val insetTop = getTopDecorationHeight(view)
            val insetRight = getRightDecorationWidth(view)
            val insetBottom = getBottomDecorationHeight(view)

            // itemRect is reused across items, so it is cleared before each fill.
            itemRect.set(0, 0, 0, 0)
            view.getGlobalVisibleRect(itemRect)
            itemRect.set(
                itemRect.left - insetLeft,
                itemRect.top - insetTop,
                itemRect.right + insetRight,
                itemRect.bottom + insetBottom
            )

            if (contains(itemRect, windowWidth, windowHeight)) {
                return i
            }
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * Unlike Rect.contains, the right and bottom edges count as inside.
     */
    fun contains(rect: Rect, x: Int, y: Int): Boolean =
        rect.left < rect.right && rect.top < rect.bottom  // check for empty first
                && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
}
