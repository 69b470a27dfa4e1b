package com.weldaren.inkr.reader.presenter.view.segmented_progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.weldaren.inkr.reader.R

/**
 * A row of equal segments separated by gaps. Finished segments are filled, the playing one fills
 * from left to right over its duration, the rest show the container colour.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segmentCount = 1
    private var completedSegments = 0
    private var currentProgress = 0f
    private var gapSize: Float
    private var cornerRadius: Float

    private val containerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var animator: ValueAnimator? = null
    private var listener: CompletedSegmentListener? = null

    var isPaused: Boolean = false
        private set

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar, defStyleAttr, 0)
        try {
            containerPaint.color = a.getColor(
                R.styleable.SegmentedProgressBar_container_color,
                Color.argb(77, 255, 255, 255)
            )
            fillPaint.color = a.getColor(R.styleable.SegmentedProgressBar_fill_color, Color.WHITE)
            gapSize = a.getDimension(R.styleable.SegmentedProgressBar_gap_size, 4f * density)
            cornerRadius = a.getDimension(R.styleable.SegmentedProgressBar_corner_radius, 2f * density)
            segmentCount = a.getInt(R.styleable.SegmentedProgressBar_segment_count, 1).coerceAtLeast(1)
        } finally {
            a.recycle()
        }
    }

    fun setCompletedSegmentListener(listener: CompletedSegmentListener?) {
        this.listener = listener
    }

    fun setSegmentCount(count: Int) {
        segmentCount = count.coerceAtLeast(1)
        completedSegments = completedSegments.coerceAtMost(segmentCount)
        invalidate()
    }

    fun setCompletedSegments(count: Int) {
        completedSegments = count.coerceIn(0, segmentCount)
        currentProgress = 0f
        invalidate()
    }

    fun setFillColor(@ColorInt color: Int) {
        fillPaint.color = color
        invalidate()
    }

    /**
     * Fills the segment after the finished ones over durationMillis, then reports it completed.
     */
    fun playSegment(durationMillis: Long) {
        animator?.removeAllListeners()
        animator?.cancel()
        currentProgress = 0f
        isPaused = false
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                listener?.progress(currentProgress)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    listener?.onSegmentCompleted((completedSegments + 1).coerceAtMost(segmentCount))
                }
            })
            start()
        }
    }

    fun pause() {
        animator?.takeIf { it.isRunning }?.pause()
        isPaused = true
    }

    fun resume() {
        animator?.takeIf { it.isPaused }?.resume()
        isPaused = false
    }

    /**
     * Stops the playing segment and clears every segment.
     */
    fun reset() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        completedSegments = 0
        currentProgress = 0f
        isPaused = false
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val available = width - paddingLeft - paddingRight - gapSize * (segmentCount - 1)
        if (available <= 0f || bottom <= top) return
        val segmentWidth = available / segmentCount

        for (i in 0 until segmentCount) {
            val start = left + i * (segmentWidth + gapSize)
            rect.set(start, top, start + segmentWidth, bottom)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, containerPaint)
            val fraction = when {
                i < completedSegments -> 1f
                i == completedSegments -> currentProgress
                else -> 0f
            }
            if (fraction > 0f) {
                rect.set(start, top, start + segmentWidth * fraction, bottom)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
            }
        }
    }
}
