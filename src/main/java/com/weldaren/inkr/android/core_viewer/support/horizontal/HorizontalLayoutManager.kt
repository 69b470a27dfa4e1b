/*
 * A horizontal LinearLayoutManager for the paged reader. It lays out extra space off screen, maps
 * a screen point to the page under it, and shifts offset scrolls by the page spacing. Both
 * scroll-to-position paths fire scrollToPositionCallback after delegating.
 */
package com.weldaren.inkr.android.core_viewer.support.horizontal

import android.content.Context
import android.graphics.Rect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager

class HorizontalLayoutManager(
    context: Context,
    private val itemSpacing: Int
) : LinearLayoutManager(context), ViewerLayoutManager {
    override var scrollToPositionCallback: (() -> Unit)? = null
    private val itemRect = Rect()
    var extraLayoutSpace: Int = 0

    init {
        isItemPrefetchEnabled = true
    }

    /**
     * Checks each visible position in order and returns the first one whose global visible rect,
     * widened by its decoration insets, contains the point inclusively. For example, a page
     * visible at 0..1080 with 8px side decorations matches x from -8 to 1088. When nothing is laid
     * out, both bounds are NO_POSITION, findViewByPosition yields null, and NO_POSITION is
     * returned.
     */
    override fun findItemPosition(windowWidth: Int, windowHeight: Int): Int {
        val firstVisibleItem = findFirstVisibleItemPosition()
        val lastVisibleItem = findLastVisibleItemPosition()
        if (firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                val view = findViewByPosition(i) ?: continue
                val leftDeco = getLeftDecorationWidth(view)
                val topDeco = getTopDecorationHeight(view)
                val rightDeco = getRightDecorationWidth(view)
                val bottomDeco = getBottomDecorationHeight(view)
                // Reset so that a rect from the previous item cannot carry over into this one.
                itemRect.set(0, 0, 0, 0)
                view.getGlobalVisibleRect(itemRect)
                itemRect.set(
                    itemRect.left - leftDeco,
                    itemRect.top - topDeco,
                    itemRect.right + rightDeco,
                    itemRect.bottom + bottomDeco
                )
                if (itemRect.containsInclusive(windowWidth, windowHeight)) {
                    return i
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun Rect.containsInclusive(screenX: Int, screenY: Int): Boolean {
        // An empty or inverted rect contains no point.
        return if (left < right && top < bottom) {
            screenX >= left && screenX <= right && screenY >= top && screenY <= bottom
        } else false
    }

    /**
     * Uses the configured extra space when it is positive, otherwise a fixed 600 pixels.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace
        }
        return 600
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // Position 0 keeps the offset as given. Other positions subtract itemSpacing, so offset 0
        // with spacing 16 becomes -16.
        if (position == 0) {
            super.scrollToPositionWithOffset(position, offset)
        } else {
            super.scrollToPositionWithOffset(position, offset - itemSpacing)
        }
        scrollToPositionCallback?.invoke()
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        scrollToPositionCallback?.invoke()
    }
}
