/*
 * A RecyclerView that decides, for each touch move, whether the zoomable image under the finger or
 * the list itself should get the gesture. On ACTION_DOWN it records the start point and finds the
 * RelativeLayout child under the finger. Later moves look up that child's ImageBrowserView. Those
 * moves are either sent straight to the child, returning true so the list never scrolls, or passed
 * to the normal RecyclerView handling. ACTION_UP clears the recorded state. All of this runs only
 * with a LinearLayoutManager; with any other layout manager, events take the default path.
 */
package com.weldaren.inkr.reader.presenter.image_browser.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.R

class ImageBrowserRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private var downX = 0f
    private var downY = 0f
    private var downView: View? = null
    /**
     * Scaled touch slop, set by init; a move across the list's axis must exceed it before it
     * counts as a cross-axis swipe.
     */
    private var mTouchSlop = 0

    private fun init(context: Context) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    val location = IntArray(2)
    /**
     * Reused for every hit test so that no Rect is allocated per child on each touch event.
     */
    val rect = Rect()

    // The current item that is in focus
    private fun findFocusView(ev: MotionEvent): View? {
        // Returns the first RelativeLayout child whose global visible rect contains the raw touch
        // point, or null when none matches or the layout manager is not linear.
        if (layoutManager is LinearLayoutManager) {
            val count = childCount
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                if (child is RelativeLayout) {
                    child.getGlobalVisibleRect(rect)
                    if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        return child
                    }
                }
            }
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager as LinearLayoutManager

            // Masking removes the pointer index bits, so secondary-pointer variants are compared
            // by their base action.
            when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    downView = findFocusView(ev)
                    // Down always reaches super too, so the RecyclerView records its own gesture
                    // start even when later moves are taken away from it.
                    return super.dispatchTouchEvent(ev)
                }
                // Up is not consumed here; it falls through to super at the end.
                MotionEvent.ACTION_UP -> {
                    downX = 0f
                    downY = 0f
                    downView = null
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_SCROLL -> {
                    // Deltas are measured from the down point; for example, down at x=100 and now
                    // x=60 gives deltaX=-40.
                    val deltaX = (ev.x - downX).toInt()
                    val deltaY = (ev.y - downY).toInt()
                    val isHorizontal = lm.orientation == LinearLayoutManager.HORIZONTAL

                    if (downView != null) {
                        val imageView =
                            downView!!.findViewById<View>(R.id.imageView) as ImageBrowserView?
                        if (imageView != null) {
                            // swipe across the list's scroll direction
                            var allowVertical = false
                            // For a horizontal list, the move counts as cross-axis only when the
                            // vertical distance dominates and exceeds the slop. With slop 8,
                            // deltaX=3 and deltaY=-20 gives true, while deltaY=-6 gives false.
                            if (isHorizontal) {
                                allowVertical =
                                    Math.abs(deltaY) > Math.abs(deltaX) && mTouchSlop < Math.abs(
                                        deltaY
                                    )
                            } else {
                                allowVertical =
                                    Math.abs(deltaX) > Math.abs(deltaY) && mTouchSlop < Math.abs(
                                        deltaX
                                    )
                            }

                            // Two or more pointers, as in a pinch, always go to the item so the
                            // list cannot steal the zoom gesture.
                            if (ev.pointerCount >= 2) {
                                downView?.dispatchTouchEvent(ev)
                                return true
                            }

                            // We support zoom image view, not allow scrollview
                            // intercept by itself. but if the image
                            // is the edge of view, allow scrollview to
                            // intercept instead
                            if ((isHorizontal && imageView.canScrollHorizontally(
                                        deltaX
                                    )) || imageView.isInProcess
                            ) {
                                // The image can still pan in deltaX's direction, or it reports a
                                // gesture in progress, so the item keeps the move.
                                downView?.dispatchTouchEvent(ev)
                                return true
                            } else if (isHorizontal) {
                                // In a horizontal list whose image cannot pan further, moves along
                                // the axis fall through to super and page the list; only
                                // cross-axis moves go to the item.
                                if (allowVertical) {
                                    downView?.dispatchTouchEvent(ev)
                                    return true
                                }
                            } else {
                                // In a vertical list, the item gets cross-axis moves and any move
                                // its image can still pan horizontally; other moves scroll the
                                // list.
                                if (allowVertical || imageView.canScrollHorizontally(deltaX)) {
                                    downView?.dispatchTouchEvent(ev)
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for up events, moves nobody claimed, and non-linear layout managers.
        return super.dispatchTouchEvent(ev)
    }
}
