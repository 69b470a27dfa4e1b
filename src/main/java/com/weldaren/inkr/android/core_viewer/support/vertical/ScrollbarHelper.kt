package com.weldaren.inkr.android.core_viewer.support.vertical

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scrollbar offset, extent and range of a layout manager, from the first and last visible
 * children. Smooth values are in pixels, estimated from the laid-out children's average size;
 * otherwise they count items.
 */
object ScrollbarHelper {

    fun computeScrollOffset(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        lm: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int {
        if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        val startPosition = lm.getPosition(startChild)
        val endPosition = lm.getPosition(endChild)
        val minPosition = min(startPosition, endPosition)
        val maxPosition = max(startPosition, endPosition)
        val itemsBefore = if (reverseLayout) {
            max(0, state.itemCount - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        val laidOutArea = abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
        val itemRange = abs(startPosition - endPosition) + 1
        val sizePerItem = laidOutArea.toFloat() / itemRange
        return (itemsBefore * sizePerItem +
                (orientation.startAfterPadding - orientation.getDecoratedStart(startChild))).roundToInt()
    }

    fun computeScrollExtent(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        lm: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            return abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
        }
        val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        return min(orientation.totalSpace, laidOutArea)
    }

    fun computeScrollRange(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        startChild: View?,
        endChild: View?,
        lm: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            return state.itemCount
        }
        val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        val laidOutRange = abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
        return (laidOutArea.toFloat() / laidOutRange * state.itemCount).toInt()
    }
}
