package com.weldaren.inkr.android.masterlist.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A scrollbar with a draggable handle laid over the end edge of a vertical RecyclerView. It is
 * added to the list's parent on attach and covers it; only touches on the handle's strip are
 * taken. While dragging, a bubble beside the handle shows the section text of the position.
 */
class FastScroller(context: Context, attrs: AttributeSet?) : View(context) {

    interface SectionIndexer {
        fun getSectionText(position: Int): CharSequence?
    }

    interface FastScrollListener {
        fun onFastScrollStart(fastScroller: FastScroller)
        fun onFastScrollStop(fastScroller: FastScroller)
    }

    private val density = resources.displayMetrics.density
    private val trackWidth = 4 * density
    private val handleWidth = 6 * density
    private val handleHeight = 48 * density
    private val touchWidth = 32 * density
    private val bubbleSize = 56 * density
    private val bubbleMargin = 12 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubbleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    private var recyclerView: RecyclerView? = null
    private var sectionIndexer: SectionIndexer? = null
    private var fastScrollListener: FastScrollListener? = null

    private var hideScrollbar = true
    private var trackVisible = true
    private var bubbleVisible = true
    private var scrollbarShown = false
    private var dragging = false
    private var bubbleText: CharSequence? = null

    private val hideRunnable = Runnable {
        scrollbarShown = false
        invalidate()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isEnabled || dy == 0) return
            showScrollbar()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !dragging) scheduleHide()
        }
    }

    init {
        // The handle and bubble follow the theme's accent colour unless set.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.colorAccent))
        val accent = attributes.getColor(0, Color.DKGRAY)
        attributes.recycle()
        handlePaint.color = accent
        bubblePaint.color = accent
        trackPaint.color = Color.argb(40, 0, 0, 0)
        bubbleTextPaint.color = Color.WHITE
        setBubbleTextSize(DEFAULT_BUBBLE_TEXT_SIZE_SP)
    }

    fun setSectionIndexer(sectionIndexer: SectionIndexer?) {
        this.sectionIndexer = sectionIndexer
    }

    fun setFastScrollListener(fastScrollListener: FastScrollListener?) {
        this.fastScrollListener = fastScrollListener
    }

    /**
     * With hideScrollbar, the scrollbar shows only while the list scrolls and fades out when it
     * settles; otherwise it stays shown.
     */
    fun setHideScrollbar(hideScrollbar: Boolean) {
        this.hideScrollbar = hideScrollbar
        if (hideScrollbar) scheduleHide() else showScrollbar()
    }

    fun setTrackVisible(visible: Boolean) {
        trackVisible = visible
        invalidate()
    }

    fun setTrackColor(@ColorInt color: Int) {
        trackPaint.color = color
        invalidate()
    }

    fun setHandleColor(@ColorInt color: Int) {
        handlePaint.color = color
        invalidate()
    }

    fun setBubbleVisible(visible: Boolean) {
        bubbleVisible = visible
        invalidate()
    }

    fun setBubbleColor(@ColorInt color: Int) {
        bubblePaint.color = color
        invalidate()
    }

    fun setBubbleTextColor(@ColorInt color: Int) {
        bubbleTextPaint.color = color
        invalidate()
    }

    /**
     * The size is in sp.
     */
    fun setBubbleTextSize(size: Int) {
        bubbleTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), resources.displayMetrics)
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            stopDragging()
            scrollbarShown = false
        } else if (!hideScrollbar) {
            scrollbarShown = true
        }
        invalidate()
    }

    /**
     * Puts this view over the list, as the last child of the list's parent.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        val parent = recyclerView.parent as? ViewGroup
        if (parent != null && this.parent == null) {
            parent.addView(
                this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        if (!hideScrollbar) showScrollbar()
    }

    fun detachRecyclerView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        stopDragging()
        removeCallbacks(hideRunnable)
        scrollbarShown = false
        recyclerView = null
        invalidate()
    }

    private fun showScrollbar() {
        removeCallbacks(hideRunnable)
        scrollbarShown = true
        invalidate()
        if (hideScrollbar && !dragging && recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleHide()
        }
    }

    private fun scheduleHide() {
        removeCallbacks(hideRunnable)
        if (hideScrollbar) postDelayed(hideRunnable, HIDE_DELAY_MS)
    }

    private fun isScrollable(rv: RecyclerView): Boolean =
        rv.computeVerticalScrollRange() > rv.computeVerticalScrollExtent()

    private fun isRtl(): Boolean = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

    // The list's bounds in this view's coordinates.
    private fun listTop(rv: RecyclerView) = (rv.top - top).toFloat()
    private fun listBottom(rv: RecyclerView) = (rv.bottom - top).toFloat()
    private fun listLeft(rv: RecyclerView) = (rv.left - left).toFloat()
    private fun listRight(rv: RecyclerView) = (rv.right - left).toFloat()

    private fun edgeCenterX(rv: RecyclerView): Float =
        if (isRtl()) listLeft(rv) + touchWidth / 2 else listRight(rv) - touchWidth / 2

    private fun handleTop(rv: RecyclerView): Float {
        val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
        val fraction = if (range > 0) {
            (rv.computeVerticalScrollOffset().toFloat() / range).coerceIn(0f, 1f)
        } else {
            0f
        }
        val travel = (listBottom(rv) - listTop(rv) - handleHeight).coerceAtLeast(0f)
        return listTop(rv) + travel * fraction
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rv = recyclerView ?: return
        if (!isEnabled || !(scrollbarShown || dragging) || !isScrollable(rv)) return
        val cx = edgeCenterX(rv)
        if (trackVisible) {
            rect.set(cx - trackWidth / 2, listTop(rv), cx + trackWidth / 2, listBottom(rv))
            canvas.drawRoundRect(rect, trackWidth / 2, trackWidth / 2, trackPaint)
        }
        val top = handleTop(rv)
        rect.set(cx - handleWidth / 2, top, cx + handleWidth / 2, top + handleHeight)
        canvas.drawRoundRect(rect, handleWidth / 2, handleWidth / 2, handlePaint)

        val text = bubbleText
        if (dragging && bubbleVisible && !text.isNullOrEmpty()) {
            val textWidth = bubbleTextPaint.measureText(text, 0, text.length)
            val width = maxOf(bubbleSize, textWidth + bubbleMargin * 2)
            val bubbleTop = (top + handleHeight / 2 - bubbleSize / 2)
                .coerceIn(listTop(rv), (listBottom(rv) - bubbleSize).coerceAtLeast(listTop(rv)))
            val left = if (isRtl()) cx + touchWidth / 2 + bubbleMargin else cx - touchWidth / 2 - bubbleMargin - width
            rect.set(left, bubbleTop, left + width, bubbleTop + bubbleSize)
            canvas.drawRoundRect(rect, bubbleSize / 2, bubbleSize / 2, bubblePaint)
            val baseline = rect.centerY() - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2
            canvas.drawText(text, 0, text.length, rect.centerX(), baseline, bubbleTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!isEnabled || !isScrollable(rv)) return false
                val onStrip = kotlin.math.abs(event.x - edgeCenterX(rv)) <= touchWidth / 2 &&
                        event.y >= listTop(rv) && event.y <= listBottom(rv)
                if (!onStrip) return false
                val top = handleTop(rv)
                // With the scrollbar hidden, only a touch on the handle itself starts a drag.
                if (!scrollbarShown && (event.y < top || event.y > top + handleHeight)) return false
                dragging = true
                removeCallbacks(hideRunnable)
                scrollbarShown = true
                parent?.requestDisallowInterceptTouchEvent(true)
                rv.stopScroll()
                fastScrollListener?.onFastScrollStart(this)
                scrollTo(rv, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                scrollTo(rv, event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                stopDragging()
                scheduleHide()
                return true
            }
        }
        return dragging
    }

    private fun stopDragging() {
        if (!dragging) return
        dragging = false
        bubbleText = null
        parent?.requestDisallowInterceptTouchEvent(false)
        fastScrollListener?.onFastScrollStop(this)
        invalidate()
    }

    /**
     * Scrolls the list to the position whose share of the item count matches y's share of the
     * track. For example, with 200 items, y at 25% of the track goes to item 50.
     */
    private fun scrollTo(rv: RecyclerView, y: Float) {
        val itemCount = rv.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        val travel = listBottom(rv) - listTop(rv) - handleHeight
        val fraction = if (travel > 0) {
            ((y - listTop(rv) - handleHeight / 2) / travel).coerceIn(0f, 1f)
        } else {
            0f
        }
        val position = (fraction * (itemCount - 1)).roundToInt()
        val lm = rv.layoutManager
        if (lm is LinearLayoutManager) {
            lm.scrollToPositionWithOffset(position, 0)
        } else {
            rv.scrollToPosition(position)
        }
        bubbleText = sectionIndexer?.getSectionText(position)
        invalidate()
    }

    companion object {
        private const val HIDE_DELAY_MS = 1000L
        private const val DEFAULT_BUBBLE_TEXT_SIZE_SP = 16
    }
}
