/*
 * RecyclerView scroll listener that asks a SnapHelper which item is currently snapped. It reports
 * that position to a listener only when it differs from the last one reported. Behavior picks the
 * reporting point: every onScrolled call, or only when scrolling settles to idle. Scroll-state
 * changes are forwarded to the listener in both modes.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    /**
     * NOTIFY_ON_SCROLL can report mid-fling positions. NOTIFY_ON_SCROLL_STATE_IDLE reports once
     * the list stops moving.
     */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }

    // -1 means no position has been reported yet
    private var snapPosition: Int = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Copying the mutable property into a local lets the null check and the call use the same
        // value.
        val snapPositionChangeListener = onSnapPositionChangeListener
        if (snapPositionChangeListener != null) {
            snapPositionChangeListener.onPageScrollStateChanged(newState)
        }
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // May be NO_POSITION, which is -1. Before any report that equals the initial value, so
        // nothing is sent.
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // Starting at -1, a snap to item 0 reports 0. Settling on 0 again reports nothing, and
        // moving to 1 reports 1.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            // Updated even when no listener is attached, so one attached later only hears about
            // positions that differ from this one.
            this.snapPosition = snapPosition
        }
    }

}

/**
 * Adapter position of the view the helper would snap to, or NO_POSITION when there is none.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Without a layout manager, or without a view to snap to, the result is NO_POSITION rather
    // than an exception.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
