/*
 * Gathers the layout-manager calls the viewer relies on: reverse layout, orientation,
 * visible-position queries, hit-testing a point to an item, and offset scrolling. This lets
 * readers drive any implementing manager the same way.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.view.View

interface ViewerLayoutManager {
    fun getReverseLayout(): Boolean

    fun setReverseLayout(reverse: Boolean)

    fun getChildCount(): Int

    fun getOrientation(): Int

    fun findFirstCompletelyVisibleItemPosition(): Int

    fun findFirstVisibleItemPosition(): Int

    fun findLastCompletelyVisibleItemPosition(): Int

    fun findLastVisibleItemPosition(): Int

    /**
     * HorizontalLayoutManager treats the two arguments as a screen x and y and returns the item
     * under that point, or NO_POSITION.
     */
    fun findItemPosition(windowWidth: Int, windowHeight: Int): Int

    fun findViewByPosition(position: Int): View?

    fun scrollToPositionWithOffset(position: Int, offset: Int)

    fun getChildAt(index: Int): View?

    fun getPosition(view: View): Int

    fun getTopDecorationHeight(child: View): Int

    fun getBottomDecorationHeight(child: View): Int

    var scrollToPositionCallback: (() -> Unit)?
}
