/*
 * Draws a circular progress indicator in three layers: a filled disc, a full background ring, and
 * a foreground arc sized by progress over maxProgress, starting at the top and sweeping clockwise.
 * Colours, stroke width and starting values are read once from styled attributes at construction,
 * with defaults. onMeasure forces a square size and fills the two rectangles that onDraw reads, so
 * drawing relies on measuring having run first. Changing progress or maxProgress triggers a redraw
 * only while the view is attached.
 */
package com.weldaren.inkr.reader.presenter.viewer.animate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R

class CircleProgressBar : View {

    companion object {
        /**
         * Canvas angles start at 3 o'clock, so -90 degrees places the arc's start at 12 o'clock.
         */
        private const val START_ANGLE = -90
    }

    var progress = 0F
        set(value) {
            field = value
            // While the view is detached, including during init, only the value is stored, and the
            // next draw picks it up.
            if (isAttachedToWindow) {
                invalidate()
            }
        }

    private var strokeWidth: Float = 0F

    var maxProgress = 100F
        set(value) {
            field = value
            if (isAttachedToWindow) {
                invalidate()
            }
        }

    private val progressRectF = RectF()
    private val backgroundRectF = RectF()

    private val backgroundProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)

        // The default stroke is 2dp converted to pixels, and this width also insets both
        // rectangles in onMeasure.
        strokeWidth = typedArray.getDimension(
            R.styleable.CircleProgressBar_strokeWidth,
            MiscUtils.dpToPx(context, 2F)
        )

        val strokeColor = typedArray.getColor(
            R.styleable.CircleProgressBar_strokeColor,
            ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemYellow)
        )

        val strokeBackgroundColor = typedArray.getColor(
            R.styleable.CircleProgressBar_strokeBackgroundColor,
            ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemYellow_20)
        )

        val backgroundColor = typedArray.getColor(
            R.styleable.CircleProgressBar_backgroundColor,
            ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGray6)
        )

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }

        backgroundProgressPaint.apply {
            color = strokeBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
        }

        foregroundProgressPaint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
        }

        // These assignments go through the setters; the defaults of 50 out of 100 draw half a ring
        // (a 180 degree sweep).
        progress = typedArray.getFloat(R.styleable.CircleProgressBar_progress, 50F)
        maxProgress = typedArray.getFloat(R.styleable.CircleProgressBar_maxProgress, 100F)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The drawing order sets the stacking: the disc first, then the full background ring, then
        // the progress arc on top.
        canvas.drawOval(backgroundRectF, backgroundPaint)
        canvas.drawOval(progressRectF, backgroundProgressPaint)
        // 100 % = 360 deg
        val sweepAngle = (360 * progress) / maxProgress
        canvas.drawArc(progressRectF, START_ANGLE.toFloat(), sweepAngle, false, foregroundProgressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The smaller side wins, so the view is always square; for example, 120x80 becomes 80x80.
        var min = Math.min(width, height)
        setMeasuredDimension(min, min)

        // A stroke is centred on the oval's edge, so half its width extends outward; insetting by
        // the full width keeps the ring inside the view.
        backgroundRectF.set(
            strokeWidth,
            strokeWidth,
            min.toFloat() - strokeWidth,
            min.toFloat() - strokeWidth
        )

        // This uses the same bounds as the disc, so the ring sits across the disc's outer edge.
        progressRectF.set(
            strokeWidth,
            strokeWidth,
            min.toFloat() - strokeWidth,
            min.toFloat() - strokeWidth
        )

    }
}
