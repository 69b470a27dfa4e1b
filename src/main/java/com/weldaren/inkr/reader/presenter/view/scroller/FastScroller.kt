package com.weldaren.inkr.reader.presenter.view.scroller

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A draggable scroll thumb along the right edge of a vertical list. It shows only after
 * setFastScrollVisible(true) and while the list is longer than its height; dragging it scrolls
 * the list to the matching position.
 */
class FastScroller(
    private val recyclerView: RecyclerView,
    @ColorInt barColor: Int,
    paddingDp: Int
) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    private val density = recyclerView.resources.displayMetrics.density
    private val padding = paddingDp * density
    private val thumbWidth = THUMB_WIDTH_DP * density
    private val thumbHeight = THUMB_HEIGHT_DP * density
    private val touchWidth = TOUCH_WIDTH_DP * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = barColor }
    private val thumbRect = RectF()

    private var enabled = false
    private var dragging = false

    init {
        recyclerView.addItemDecoration(this)
        recyclerView.addOnItemTouchListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (enabled) recyclerView.invalidate()
            }
        })
    }

    fun setFastScrollVisible(visible: Boolean) {
        if (enabled == visible) return
        enabled = visible
        if (!visible) dragging = false
        recyclerView.invalidate()
    }

    private fun isScrollable(): Boolean {
        return recyclerView.computeVerticalScrollRange() > recyclerView.height
    }

    private fun trackTop() = padding
    private fun trackBottom() = recyclerView.height - padding

    private fun updateThumbRect() {
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        val fraction = if (range > 0) {
            (recyclerView.computeVerticalScrollOffset().toFloat() / range).coerceIn(0f, 1f)
        } else {
            0f
        }
        val travel = (trackBottom() - trackTop() - thumbHeight).coerceAtLeast(0f)
        val top = trackTop() + travel * fraction
        val right = recyclerView.width - padding
        thumbRect.set(right - thumbWidth, top, right, top + thumbHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!enabled || !isScrollable()) return
        updateThumbRect()
        val radius = thumbWidth / 2f
        c.drawRoundRect(thumbRect, radius, radius, paint)
    }

    private fun isOnThumb(x: Float, y: Float): Boolean {
        updateThumbRect()
        return x >= recyclerView.width - padding - touchWidth &&
                y >= thumbRect.top - thumbHeight / 2f && y <= thumbRect.bottom + thumbHeight / 2f
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!enabled || !isScrollable()) return false
        if (e.actionMasked == MotionEvent.ACTION_DOWN && isOnThumb(e.x, e.y)) {
            dragging = true
            rv.parent?.requestDisallowInterceptTouchEvent(true)
            return true
        }
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!dragging) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> scrollTo(e.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollTo(e.y)
                dragging = false
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Scrolls so that the thumb's centre follows y.
     */
    private fun scrollTo(y: Float) {
        val travel = trackBottom() - trackTop() - thumbHeight
        if (travel <= 0f) return
        val fraction = ((y - trackTop() - thumbHeight / 2f) / travel).coerceIn(0f, 1f)
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        val target = (range * fraction).toInt()
        val dy = target - recyclerView.computeVerticalScrollOffset()
        if (dy != 0) recyclerView.scrollBy(0, dy)
        recyclerView.invalidate()
    }

    companion object {
        private const val THUMB_WIDTH_DP = 4f
        private const val THUMB_HEIGHT_DP = 48f
        private const val TOUCH_WIDTH_DP = 24f
    }
}
