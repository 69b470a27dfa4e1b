/*
 * Routes touch input between this list and the ItemView under the finger. dispatchTouchEvent sends
 * each event to the detectors and records the down position and the touched item, found by
 * findFocusView. On move events it then decides whether the item gets the event directly (pinch,
 * drag inside the item, a fling across the scroll axis, a carousel, or a callback claim) or the
 * list scrolls normally. The scale listener sets scaleType, which decides whether pinch and pan
 * deltas are forwarded to the item's interaction. shouldIgnoreMotionEvent swallows input until the
 * gesture ends, and computeScroll runs any registered listeners.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector

/**
 * Suppresses the lint check for touch handling that is overridden without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
internal class PBPRecyclerView : ViewerRecyclerView, ViewerRecyclerMotionView {

    companion object {
        private const val TOP_HEIGHT = 0
    }

    /**
     * Lets the host claim move events. In vertical mode isConsumeTouchView returning true sends
     * the move to this list instead of the item. In horizontal mode shouldConsumeTouchEvent is the
     * last check, and true forwards the move to the item.
     */
    interface TouchEventConsumerCallback {

        fun shouldConsumeTouchEvent(touchedItem: ItemView<*>?, event: MotionEvent): Boolean
        fun isConsumeTouchView(touchedItem: ItemView<*>?): Boolean
    }

    /**
     * Run on every move event counted as a cross-axis fling, so it can fire many times in one
     * gesture.
     */
    var onScrollingRunnable: Runnable? = null
    /**
     * Gets every event that reaches the built-in detectors, after them; its result does not change
     * what dispatch returns.
     */
    var customGestureDetector: GestureDetector? = null
    var touchEventConsumerCallback: TouchEventConsumerCallback? = null

    /**
     * Created in init, which every constructor calls, so both detectors exist before any touch
     * arrives.
     */
    private lateinit var scaleDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector
    /**
     * Minimum cross-axis distance in pixels before a move counts as a fling.
     */
    private var touchSlop: Int = 0

    /**
     * Down position and touched item for the current gesture; all three are cleared on ACTION_UP.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var downView: ItemView<*>? = null

    /**
     * Angle in degrees between the first two pointers, set on a second pointer down and during
     * pinch-in moves.
     */
    private var degree: Float = 0F
    /**
     * Span at pinch start; onScale compares against it to choose UP or DOWN while scaleType is
     * still NONE.
     */
    private var beginScaleSpan = 0F

    /**
     * Reused midpoint of the first two pointers, so moves do not allocate a new point.
     */
    private val focus = PointF()

    /**
     * UP means the item was already zoomed past its minimum or the fingers spread apart, DOWN
     * means a pinch inward, and NONE means undecided, so nothing is forwarded to the item.
     */
    private enum class ScaleType {
        UP, DOWN, NONE
    }

    private var scaleType = ScaleType.NONE
        set(newValue) {
            // Every assignment, even of the same value, also unfreezes RecyclerView layout.
            isLayoutFrozen = false
            field = newValue
        }

    /**
     * While true, dispatchTouchEvent consumes every event without handling it.
     */
    override var shouldIgnoreMotionEvent: Boolean = false
    /**
     * Latch set while ignoring. Once set, everything except down and up is swallowed until a down
     * or up arrives with shouldIgnoreMotionEvent false, so the list never sees the middle of a
     * gesture.
     */
    private var willIgnoreMotionEventToTouchUp = false

    /**
     * Each constructor calls init after the superclass has set itself up.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Run in insertion order on each computeScroll. A runnable added twice runs twice, and
     * removing it drops only one copy.
     */
    private var computeScrollRunnable = arrayListOf<Runnable>()

    fun addComputeScrollListener(runnable: Runnable) {
        computeScrollRunnable.add(runnable)
    }

    fun removeComputeScrollListener(runnable: Runnable) {
        computeScrollRunnable.remove(runnable)
    }

    /**
     * Returns the first child, in child order, that is an ItemView whose window-space bounds
     * contain the event's x and y. Returns null without a ViewerLayoutManager or when no child
     * matches. The sequence is lazy, so it stops at the first match, and it reuses the scratch
     * rect and array shared with isTouchOnCarousel.
     */
    fun findFocusView(ev: MotionEvent): ItemView<*>? {
        return if (layoutManager !is ViewerLayoutManager) {
            null
        } else {
            (0 until childCount).asSequence()
                .map { idx ->
                    val child = getChildAt(idx)
                    if (child !is ItemView<*>) return@map null
                    val t =
                        run {
                            child.getLocationInWindow(focusViewArray)
                            val leftChild = focusViewArray[0]
                            val topChild = focusViewArray[1]
                            focusViewRect.set(
                                leftChild,
                                topChild,
                                leftChild + child.width,
                                topChild + child.height
                            )
                            focusViewRect.contains(ev.x.toInt(), ev.y.toInt())
                        }
                    if (t) {
                        child
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .firstOrNull()
        }
    }

    /**
     * Reads the touch slop, turns off overscroll glow, then builds the scale and gesture detectors
     * whose listeners read downView.
     */
    private fun init(context: Context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        overScrollMode = OVER_SCROLL_NEVER
        scaleDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

                // Two-element buffer handed to the item on begin, scale and end, so the item can
                // keep values across one pinch.
                private var ratio = FloatArray(2)
                private var isFirstScale = true

                // Refuses a pinch without a ViewerLayoutManager or when the item's content is
                // unavailable. It picks UP only if the item is already zoomed above minScale,
                // otherwise NONE so onScale decides later. The item's own onScaleBegin decides
                // whether the pinch proceeds, and a null downView gives false.
                override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                    if (layoutManager !is ViewerLayoutManager) return false
                    val linearLayoutManager = layoutManager as ViewerLayoutManager?
                    if (downView?.itemInteraction?.isContentAvailable() == false) return false
                    // A horizontal list that is still scrolling refuses to start a pinch.
                    if (scrollState != SCROLL_STATE_IDLE && linearLayoutManager!!.getOrientation() == RecyclerView.HORIZONTAL) return false
                    downView?.itemInteraction?.let { interaction ->
                        downView?.itemViewModel?.let { viewModel ->
                            scaleType =
                                if (interaction.currentZoomScale() > viewModel.minScale) ScaleType.UP else ScaleType.NONE
                        }
                    }
                    beginScaleSpan = detector?.currentSpan ?: 0f
                    return (downView?.itemInteraction?.onScaleBegin(detector, ratio)) ?: false
                }

                // Fixes the direction on the first call while NONE. Example: begin span 300 and
                // current 340 gives +40, so UP; a current span of 280 gives DOWN. It always
                // returns true.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (downView?.itemInteraction?.isContentAvailable() == false) return false
                    if (ScaleType.NONE == scaleType) {
                        scaleType =
                            if (detector.currentSpan - beginScaleSpan > 0.0f) ScaleType.UP else ScaleType.DOWN
                    }
                    if (ScaleType.NONE != scaleType) {
                        downView?.itemInteraction?.onScale(detector, ratio)
                    }
                    return true
                }

                // scaleType is not reset here; the next onScaleBegin sets it again.
                override fun onScaleEnd(detector: ScaleGestureDetector?) {
                    if (downView?.itemInteraction?.isContentAvailable() == false) return
                    if (ScaleType.NONE != scaleType) {
                        downView?.itemInteraction?.onScaleEnd(detector, ratio)
                    }
                    isFirstScale = true
                }
            })
        gestureDetector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {

                    // Replaces downView with the item under the finger, unless the previous item
                    // reports unavailable content.
                    override fun onDown(e: MotionEvent): Boolean {
                        if (downView?.itemInteraction?.isContentAvailable() == false) {
                            return super.onDown(e)
                        }
                        downView = findFocusView(e)
                        return super.onDown(e)
                    }

                    // Forwards pan distances to the item only while a pinch is active and its
                    // direction is decided; otherwise it keeps the default behaviour.
                    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                        if (downView?.itemInteraction?.isContentAvailable() == false) {
                            return super.onScroll(e1, e2, distanceX, distanceY)
                        }
                        if (!scaleDetector.isInProgress) {
                            return super.onScroll(e1, e2, distanceX, distanceY)
                        }
                        if (ScaleType.NONE != scaleType) {
                            downView?.itemInteraction?.onMove(distanceX, distanceY)
                        }
                        return super.onScroll(e1, e2, distanceX, distanceY)
                    }
                })
    }

    /**
     * Null between gestures, and set on each event once downView exists. While null,
     * isTouchOnCarousel treats any hit on a carousel as true.
     */
    private var touchOnCarousel: Boolean? = null
    private val focusViewRect = Rect()
    private val focusViewArray = IntArray(2)

    /**
     * Depth-first search for a horizontal ViewerLayoutManager list that contains the touch point.
     * A RecyclerView that does not match ends its branch without visiting its children. After the
     * first event, a hit also needs the carousel to scroll in direction dx. Example: the finger
     * moves left from x 500 to 420, so dx is 80 and it asks whether the carousel can scroll toward
     * its end.
     */
    private fun isTouchOnCarousel(view: View?, event: MotionEvent, dx: Int): Boolean {
        return if (view is RecyclerView) {
            if (view.layoutManager is ViewerLayoutManager &&
                (view.layoutManager as ViewerLayoutManager).getOrientation() == RecyclerView.HORIZONTAL
            ) {
                view.getLocationInWindow(focusViewArray)
                val leftRecyclerView = focusViewArray[0]
                val topRecyclerView = focusViewArray[1]
                focusViewRect.set(
                    leftRecyclerView,
                    topRecyclerView,
                    leftRecyclerView + view.width,
                    topRecyclerView + view.height
                )
                if (focusViewRect.contains(event.x.toInt(), event.y.toInt())) {
                    return if (touchOnCarousel != null) {
                        view.canScrollHorizontally(dx)
                    } else true
                }
            }
            false
        } else if (view is ViewGroup) {
            repeat(view.childCount) {
                if (isTouchOnCarousel(view.getChildAt(it), event, dx))
                    return true
            }
            false
        } else {
            false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A down or up clears the latch once ignoring has stopped; any other event stays
        // swallowed.
        if (willIgnoreMotionEventToTouchUp) {
            when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (!shouldIgnoreMotionEvent) {
                        willIgnoreMotionEventToTouchUp = false
                    }
                }
                else -> {
                    return true
                }
            }
        }
        if (shouldIgnoreMotionEvent) {
            willIgnoreMotionEventToTouchUp = true
            return true
        }

        // Any other layout manager skips all custom handling.
        val linearLayoutManager = layoutManager as? ViewerLayoutManager ?: return super.dispatchTouchEvent(ev)
        val isHorizontalTypeLayoutManager = linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL

        // Pinch zoom is detected only in horizontal mode.
        if (isHorizontalTypeLayoutManager) {
            scaleDetector.onTouchEvent(ev)
        }
        gestureDetector.onTouchEvent(ev)
        customGestureDetector?.onTouchEvent(ev)
        val pointerCount = ev.pointerCount
        // Runs before the switch updates downX, so the direction uses the down position already
        // recorded.
        downView?.let { y -> touchOnCarousel = isTouchOnCarousel(y, ev, (downX - ev.x).toInt()) }
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                downView = findFocusView(ev)
            }
            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f
                downView = null
                touchOnCarousel = null
            }
            // Records the starting angle when a second finger lands.
            MotionEvent.ACTION_POINTER_DOWN -> degree = rotation(ev)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_SCROLL -> {
                // Midpoint and angle are tracked only during a pinch inward.
                if (pointerCount >= 2 && ScaleType.DOWN == scaleType) {
                    val d = rotation(ev)
                    calculateFocus(focus, ev)
                    degree = d
                }
                val dx = (ev.x - downX).toInt()
                val dy = (ev.y - downY).toInt()

                val isHorizontal = linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL

                // With no item under the finger, or unavailable content, the list handles the move
                // itself.
                if (downView == null) return super.dispatchTouchEvent(ev)
                if (downView?.itemInteraction?.isContentAvailable() == false) return super.dispatchTouchEvent(
                    ev
                )
                // Only horizontal mode asks the item whether it can still pan in the drag
                // direction.
                val canDrag = if (isHorizontal) {
                    downView?.itemInteraction?.canScrollHorizontally(dx) ?: false
                } else false
                // get the fling direction
                val isFling = if (isHorizontal) {
                    // Example: horizontal, slop 16, dx 5 and dy 30 gives a fling. Vertical mode
                    // tests x instead.
                    Math.abs(dy) > Math.abs(dx) && touchSlop < Math.abs(dy)
                } else {
                    Math.abs(dx) > Math.abs(dy) && touchSlop < Math.abs(dx)
                }
                // downY is 0 after ACTION_UP, so moves with no recorded down, or a down at y 0, do
                // not trigger the runnable.
                if (isFling && downY > 0f) {
                    onScrollingRunnable?.run()
                }

                // The item gets the move directly, and the list does not page, while several
                // fingers are down, a pinch is active, the item can pan, or the move is a
                // cross-axis fling.
                if (isHorizontal) {
                    // handle zoom
                    if (ev.pointerCount >= 2 || scaleDetector.isInProgress || canDrag ||
                        isFling
                    ) {
                        downView?.dispatchTouchEvent(ev)
                        return true
                    }
                }

                // The item gets the move when it is below its minimum scale or on a fling, unless
                // the callback claims it for the list.
                if (!isHorizontal) {
                    // pass the move to the item unless the callback claims it
                    if (downView?.itemInteraction?.isLargerThanOrEqualsMinScale() == false || isFling) {
                        if (touchEventConsumerCallback?.isConsumeTouchView(downView) == true) {
                            return super.dispatchTouchEvent(ev)
                        }
                        downView?.dispatchTouchEvent(ev)
                        return true
                    }
                }

                // A sideways move over a carousel that can still scroll goes to the item, so the
                // carousel scrolls instead of the list.
                if (!isFling && touchOnCarousel == true && (Math.abs(dx) > Math.abs(dy))) {
                    downView?.dispatchTouchEvent(ev)
                    return true
                }

                if (isHorizontal) {
                    // consume move event
                    touchEventConsumerCallback?.apply {
                        if (shouldConsumeTouchEvent(downView, ev)) {
                            downView?.dispatchTouchEvent(ev)
                            return true
                        }
                    }
                }
            }
            else -> {}
        }
        // Events not claimed above fall through to normal RecyclerView handling.
        return super.dispatchTouchEvent(ev)
    }

    override fun computeScroll() {
        super.computeScroll()
        // Listeners run after super, so they see the scroll position it just computed.
        computeScrollRunnable.forEach { it.run() }
    }

    /**
     * Angle of the line from pointer 1 to pointer 0; y holds the x difference and is passed as
     * atan2's second argument. Example: pointer 0 at (200,100) and pointer 1 at (100,0) gives
     * atan2(100,100), which is 45 degrees. With fewer than two pointers it returns 0.
     */
    private fun rotation(event: MotionEvent): Float {
        return if (event.pointerCount < 2) Math.toDegrees(0.0).toFloat()
        else {
            val y = (event.getX(0) - event.getX(1)).toDouble()
            val x = (event.getY(0) - event.getY(1)).toDouble()
            Math.toDegrees(Math.atan2(x, y)).toFloat()
        }
    }

    /**
     * Midpoint of the first two pointers; (100,200) and (300,400) give (200,300). The caller uses
     * it only with at least two pointers.
     */
    private fun calculateFocus(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }
}
