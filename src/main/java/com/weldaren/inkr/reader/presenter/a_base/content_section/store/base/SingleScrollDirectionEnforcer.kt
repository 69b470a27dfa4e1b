/*
 * Attaches one object to a RecyclerView as both a touch watcher and a scroll listener. The touch
 * side records where the active pointer went down and how far it has moved. The scroll side reads
 * that movement when the list begins dragging, so the touch hook must be installed together with
 * the scroll hook.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

fun RecyclerView.enforceSingleScrollDirection() {
    SingleScrollDirectionEnforcer().run {
        addOnItemTouchListener(this)
        addOnScrollListener(this)
    }
}

/**
 * Stops a drag that starts mostly across the list's own scroll axis, so a nested list in the other
 * direction gets the gesture.
 */
private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the list's last reported scroll state so touch handling can tell when a drag is
     * already under way.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture resets the tracked pointer and origin; the movement values keep
                // their old numbers until the next move event.
                scrollPointerId = e.getPointerId(0)
                initialTouchX = e.x.roundToInt()
                initialTouchY = e.y.roundToInt()
            }
            // A second finger takes over as the tracked pointer, and its position becomes the new
            // origin.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                scrollPointerId = e.getPointerId(actionIndex)
                initialTouchX = e.getX(actionIndex).roundToInt()
                initialTouchY = e.getY(actionIndex).roundToInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The movement stops updating once dragging starts, so dx and dy hold the offset
                // at the moment the drag was recognised; a pointer that is no longer present gives
                // index -1 and is ignored.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index).roundToInt() - initialTouchX
                    dy = e.getY(index).roundToInt() - initialTouchY
                }
            }
        }
        // Only watches; the gesture always goes on to the list.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the switch from idle to dragging is checked, not a drag that follows settling.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // A layout that scrolls both ways, or neither, is left alone.
            if (canScrollHorizontally != canScrollVertically) {
                // In a vertical list, dx = 30 and dy = 10 give 30 > 10, so the drag stops; a tie
                // never stops it.
                if ((canScrollHorizontally && abs(dy) > abs(dx)) ||
                    (canScrollVertically && abs(dx) > abs(dy))
                ) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
