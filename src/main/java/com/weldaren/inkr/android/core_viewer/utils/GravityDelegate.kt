/*
 * Finds the child to snap and the scroll needed to align it with the start, end, top or bottom
 * edge of a RecyclerView that uses a LinearLayoutManager. GravitySnapHelper forwards findSnapView
 * and calculateDistanceToFinalSnap here. findSnapView picks the child nearest the chosen edge and
 * records its adapter position, and calculateDistanceToFinalSnap returns the x and y offsets that
 * align it. attachToRecyclerView must come first, since those lookups read the stored
 * RecyclerView. The scroll listener reports the recorded snap once scrolling goes idle.
 */
package com.weldaren.inkr.android.core_viewer.utils

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * [GravityDelegate] is a class intended to work with [RecyclerView]. It helps to snap [View]s
 * to one of the edges of a recyclerView, parallel to the scrolling direction.
 * <p>
 * The direction and the side to which the [View] should be snapped can be passed to [GravitySnapHelper]
 * as the `gravity` parameter in the constructor.
 *
 * @param gravity Direction and side for snapping the parent view's child
 * @param listener A listener to be notified when a snap occurs
 */
class GravityDelegate(
    private val gravity: Int,
    private var snapLastItem: Boolean,
    private val listener: GravitySnapHelper.SnapListener?
) {
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Set when findSnapView finds a target and cleared by the scroll listener at idle; onSnap
     * fires only while it is set.
     */
    private var snapping = false
    /**
     * May hold NO_POSITION when the adapter position is unresolved, and the listener then skips
     * onSnap.
     */
    private var lastSnappedPosition = 0

    /**
     * Only the four exact constants pass; CENTER or combined flags such as START | TOP throw.
     */
    init {
        if (gravity != Gravity.START &&
                gravity != Gravity.END &&
                gravity != Gravity.BOTTOM &&
                gravity != Gravity.TOP) {
            throw IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants")
        }
    }

    /**
     * A null argument is ignored and any stored RecyclerView stays.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            // SnapHelper refuses to attach when the RecyclerView already has a fling listener, so
            // it is cleared before GravitySnapHelper calls super.attachToRecyclerView.
            recyclerView.onFlingListener = null

            // The scroll listener only reports snaps, so it is added only when a SnapListener
            // exists.
            listener?.let {
                recyclerView.addOnScrollListener(scrollListener)
            }

            this.recyclerView = recyclerView
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (snapping && listener != null) {
                    if (lastSnappedPosition != RecyclerView.NO_POSITION) {
                        listener.onSnap(lastSnappedPosition)
                    }
                    snapping = false
                }
            }
        }
    }

    /**
     * Returns {dx, dy}. An axis the layout manager cannot scroll gets 0, and a layout manager that
     * is not a LinearLayoutManager leaves both at 0. Horizontally only START aligns the start edge
     * and every other gravity aligns the end; vertically only TOP aligns the start.
     */
    fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray = IntArray(2).apply<IntArray> {
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager
            if (layoutManager.canScrollHorizontally()) {
                if (gravity == Gravity.START) {
                    this[0] = distanceToStart(targetView, lm, getHorizontalHelper(layoutManager))
                } else {
                    this[0] = distanceToEnd(targetView, lm, getHorizontalHelper(layoutManager))
                }
            } else {
                this[0] = 0
            }

            if (layoutManager.canScrollVertically()) {
                if (gravity == Gravity.TOP) {
                    this[1] = distanceToStart(targetView, lm, getVerticalHelper(layoutManager))
                } else {
                    this[1] = distanceToEnd(targetView, lm, getVerticalHelper(layoutManager))
                }
            } else {
                this[1] = 0
            }
        }
    }

    /**
     * START and END measure with the horizontal helper and TOP and BOTTOM with the vertical one,
     * so gravity has to match the list orientation.
     */
    fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return null

        val snapView = when (gravity) {
            Gravity.START ->
                findEdgeView(layoutManager, getHorizontalHelper(layoutManager), true)
            Gravity.END ->
                findEdgeView(layoutManager, getHorizontalHelper(layoutManager), false)
            Gravity.TOP ->
                findEdgeView(layoutManager, getVerticalHelper(layoutManager), true)
            Gravity.BOTTOM ->
                findEdgeView(layoutManager, getVerticalHelper(layoutManager), false)
            else -> null
        }
        snapping = snapView != null

        snapView?.let {
            val recyclerView = recyclerView ?: return null
            lastSnappedPosition = recyclerView.getChildAdapterPosition(it)
        }

        return snapView
    }

    /**
     * getDecoratedStart is the offset of the view's start edge from the parent's start, so
     * returning it scrolls that edge to 0. For the first or last item of a reversed list with
     * clipToPadding off, a view at least halfway into the start padding aligns at the padding edge
     * instead: with padding 40, a start of 30 gives 30 - 40 = -10, while a start of 10 stays 10.
     */
    private fun distanceToStart(targetView: View, lm: LinearLayoutManager, helper: OrientationHelper): Int {
        val recyclerView = recyclerView ?: return 0

        val position = recyclerView.getChildLayoutPosition(targetView)
        if ((position == 0
                        && lm.reverseLayout
                        || position == lm.itemCount - 1
                        && lm.reverseLayout)
                && !recyclerView.clipToPadding) {
            val distance = helper.getDecoratedStart(targetView)
            return if (distance >= helper.startAfterPadding / 2) {
                distance - helper.startAfterPadding
            } else {
                distance
            }
        }
        return helper.getDecoratedStart(targetView)
    }

    /**
     * Normally returns the decorated end minus the parent end. For the first or last item of a
     * reversed list with clipToPadding off, it aligns to the padded end when the view ends short
     * of the middle of the end padding. With end 1000 and endAfterPadding 960, bottomPosition is
     * 980, so an end of 970 returns 10 and an end of 990 returns -10.
     */
    private fun distanceToEnd(targetView: View, lm: LinearLayoutManager, helper: OrientationHelper): Int {
        val recyclerView = recyclerView ?: return 0

        val position = recyclerView.getChildLayoutPosition(targetView)

        return when {
            (position != 0 || !lm.reverseLayout) &&
                    (position != lm.itemCount - 1 || !lm.reverseLayout) -> {
                helper.getDecoratedEnd(targetView) - helper.end
            }
            recyclerView.clipToPadding -> {
                helper.getDecoratedEnd(targetView) - helper.end
            }
            else -> {
                val distanceToBottom = helper.getDecoratedEnd(targetView)
                val bottomPosition = helper.end - ((helper.end - helper.endAfterPadding) / 2)
                if (distanceToBottom < bottomPosition) {
                    distanceToBottom - helper.endAfterPadding
                } else {
                    helper.getDecoratedEnd(targetView) - helper.end
                }
            }
        }
    }

    /**
     * Returns the attached child whose start, or end when start is false, lies nearest the
     * parent's matching edge by absolute distance. On a tie the earlier child wins because the
     * comparison is strict.
     */
    private fun findEdgeView(lm: LinearLayoutManager, helper: OrientationHelper, start: Boolean): View? {
        val childCount = lm.childCount
        if (childCount == 0) {
            return null
        }

        //at the end of the list, only snap if snapping the last item is enabled
        if (isAtEndOfList(lm) && !snapLastItem) {
            return null
        }

        var closestChild: View? = null
        var startest = Int.MAX_VALUE
        var i = 0
        while (i < childCount) {
            val child = lm.getChildAt(i)
            val childStart: Int =
                if (start) {
                    abs(helper.getDecoratedStart(child))
                } else {
                    abs(helper.getDecoratedEnd(child) - helper.end)
                }

            if (childStart < startest) {
                startest = childStart
                closestChild = child
            }
            i++
        }
        return closestChild
    }

    /**
     * If no item is completely visible, both finders return NO_POSITION, which matches neither 0
     * nor the last index of a list with children, so the list counts as not at its end.
     */
    private fun isAtEndOfList(lm: LinearLayoutManager): Boolean {
        return if (!lm.reverseLayout && (gravity == Gravity.START || gravity == Gravity.TOP) ||
            lm.reverseLayout && (gravity == Gravity.END || gravity == Gravity.BOTTOM)) {
            //snapping towards the start: the end is reached when the last item is fully visible
            lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1
        } else {
            //otherwise the end is reached when the first item is fully visible
            lm.findFirstCompletelyVisibleItemPosition() == 0
        }
    }

    /**
     * Built from the layout manager of the first call and returned unchanged for later calls, as
     * is the horizontal helper.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        verticalHelper?.let { return it }

        verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        horizontalHelper?.let { return it }

        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        return horizontalHelper!!
    }
}
