package com.weldaren.inkr.reader.presenter.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Wraps a screen's content so it can be dragged away from one edge to close the activity. While
 * the scroll child can still scroll towards that edge, the drag is left to it.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    enum class DragEdge {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    interface SwipeBackListener {
        fun onSwipingStart() {}

        /**
         * progress is the dragged distance over the finishing threshold, dragAmount the dragged
         * distance over the layout's size along the edge.
         */
        fun onViewPositionChanged(progress: Float, dragAmount: Float) {}

        /**
         * animating is true when the content is leaving and the activity will finish.
         */
        fun onSwipingEnd(animating: Boolean) {}
    }

    private var dragEdge = DragEdge.TOP
    private val dragHelper: ViewDragHelper
    private var target: View? = null
    private var scrollChild: View? = null
    private var listener: SwipeBackListener? = null
    private var draggingOffset = 0
    private var finishing = false
    private var swiping = false

    init {
        dragHelper = ViewDragHelper.create(this, 1f, DragCallback())
    }

    fun setDragEdge(dragEdge: DragEdge) {
        this.dragEdge = dragEdge
    }

    fun setOnSwipeBackListener(listener: SwipeBackListener?) {
        this.listener = listener
    }

    fun setScrollChild(view: View?) {
        scrollChild = view
    }

    private val isVertical: Boolean
        get() = dragEdge == DragEdge.TOP || dragEdge == DragEdge.BOTTOM

    private val dragRange: Int
        get() = if (isVertical) height else width

    private val finishThreshold: Float
        get() = dragRange * FINISH_THRESHOLD_RATIO

    private fun ensureTarget() {
        if (target == null && childCount > 0) {
            target = getChildAt(0)
            if (scrollChild == null) scrollChild = target
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        check(childCount <= 1) { "SwipeBackLayout can host only one direct child" }
        if (childCount == 1) {
            val width = measuredWidth - paddingLeft - paddingRight
            val height = measuredHeight - paddingTop - paddingBottom
            getChildAt(0).measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val child = getChildAt(0)
        // A dragged child keeps its place through layout passes.
        val dragged = draggingOffset != 0
        val childLeft = if (dragged) child.left else paddingLeft
        val childTop = if (dragged) child.top else paddingTop
        child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
    }

    private fun canChildScrollTowardsEdge(): Boolean {
        val child = scrollChild ?: return false
        return when (dragEdge) {
            DragEdge.TOP -> child.canScrollVertically(-1)
            DragEdge.BOTTOM -> child.canScrollVertically(1)
            DragEdge.LEFT -> child.canScrollHorizontally(-1)
            DragEdge.RIGHT -> child.canScrollHorizontally(1)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ensureTarget()
        if (!isEnabled || target == null || finishing) return false
        if (canChildScrollTowardsEdge()) {
            dragHelper.cancel()
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (target == null || finishing) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    private fun finishActivity() {
        (context as? Activity)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child === target && !finishing
        }

        override fun getViewVerticalDragRange(child: View): Int = if (isVertical) dragRange else 0

        override fun getViewHorizontalDragRange(child: View): Int = if (isVertical) 0 else dragRange

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return when (dragEdge) {
                DragEdge.TOP -> top.coerceIn(paddingTop, dragRange)
                DragEdge.BOTTOM -> top.coerceIn(-dragRange, paddingTop)
                else -> paddingTop
            }
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return when (dragEdge) {
                DragEdge.LEFT -> left.coerceIn(paddingLeft, dragRange)
                DragEdge.RIGHT -> left.coerceIn(-dragRange, paddingLeft)
                else -> paddingLeft
            }
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING && !swiping) {
                swiping = true
                listener?.onSwipingStart()
            }
            if (state == ViewDragHelper.STATE_IDLE) {
                if (swiping) {
                    swiping = false
                    listener?.onSwipingEnd(finishing)
                }
                if (finishing) finishActivity()
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            draggingOffset = abs(if (isVertical) top - paddingTop else left - paddingLeft)
            val range = dragRange.takeIf { it > 0 } ?: return
            val progress = (draggingOffset / finishThreshold).coerceAtMost(1f)
            listener?.onViewPositionChanged(progress, draggingOffset.toFloat() / range)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val velocity = when (dragEdge) {
                DragEdge.TOP -> yvel
                DragEdge.BOTTOM -> -yvel
                DragEdge.LEFT -> xvel
                DragEdge.RIGHT -> -xvel
            }
            finishing = draggingOffset >= finishThreshold || velocity > AUTO_FINISH_VELOCITY
            val end = if (finishing) dragRange else 0
            val settled = when (dragEdge) {
                DragEdge.TOP -> dragHelper.settleCapturedViewAt(paddingLeft, paddingTop + end)
                DragEdge.BOTTOM -> dragHelper.settleCapturedViewAt(paddingLeft, paddingTop - end)
                DragEdge.LEFT -> dragHelper.settleCapturedViewAt(paddingLeft + end, paddingTop)
                DragEdge.RIGHT -> dragHelper.settleCapturedViewAt(paddingLeft - end, paddingTop)
            }
            if (settled) postInvalidateOnAnimation()
        }
    }

    companion object {
        private const val FINISH_THRESHOLD_RATIO = 0.25f
        private const val AUTO_FINISH_VELOCITY = 2000f
    }
}
