/*
 * A LinearLayoutManager for webtoon reading with item prefetch enabled. By default it lays out 600
 * px of extra off-screen space so upcoming items are ready before they scroll in. It hit-tests a
 * window point against the visible children, and it fires a callback after each jump scroll.
 */
package com.weldaren.inkr.android.core_viewer.support.webtoon

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager

internal class WebtoonLayoutManager(context: Context) : LinearLayoutManager(context), ViewerLayoutManager {

    init {
        isItemPrefetchEnabled = true
    }

    /**
     * Called right after the superclass queues a jump, before the resulting layout pass has run.
     */
    override var scrollToPositionCallback: (() -> Unit)? = null

    private val itemRect = Rect()
    /**
     * Any value of 0 or below falls back to the 600 px default.
     */
    var extraLayoutSpace = 0
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return when {
            extraLayoutSpace > 0 -> extraLayoutSpace
            else -> 600
        }
    }

    /**
     * Scans the visible positions and widens each child's global visible rect by its decoration
     * insets. It returns the first position whose widened rect contains the point, or -1 if none
     * does.
     */
    override fun findItemPosition(windowWidth: Int, windowHeight: Int): Int {
        var child: View?
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        for (i in findFirstVisibleItemPosition()..findLastVisibleItemPosition()) {
            child = findViewByPosition(i)
            if (child == null) continue
            left = getLeftDecorationWidth(child)
            top = getTopDecorationHeight(child)
            right = getRightDecorationWidth(child)
            bottom = getBottomDecorationHeight(child)
            // The shared rect is cleared so that values from the previous child do not carry over.
            itemRect.apply {
                set(0, 0, 0, 0)
            }
            child.getGlobalVisibleRect(this.itemRect)
            this.itemRect.set(
                this.itemRect.left - left,
                this.itemRect.top - top,
                this.itemRect.right + right,
                this.itemRect.bottom + bottom
            )
            if (contains(itemRect, windowWidth, windowHeight)) {
                return i
            }
        }
        return -1
    }

    /**
     * Empty or inverted rects never match. Edges are inclusive, so a point on a shared border goes
     * to the earlier item in the scan.
     */
    private fun contains(rect: Rect, x: Int, y: Int): Boolean {
        return rect.left < rect.right && rect.top < rect.bottom && x >= rect.left && x <= rect.right &&
            y >= rect.top && y <= rect.bottom
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        scrollToPositionCallback?.invoke()
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)
        scrollToPositionCallback?.invoke()
    }

}
