package com.briravia.ui.kit

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * A filled circle of the given diameter in pixels with the drawable centered on it. The drawable
 * keeps its intrinsic size, shrunk to fit when it is larger than the circle.
 */
open class CircleDrawable(
    private val drawable: Drawable,
    private val size: Float,
    @ColorInt private val color: Int = 0
) : Drawable() {

    constructor(drawable: Drawable, size: Int, @ColorInt color: Int = 0) :
        this(drawable, size.toFloat(), color)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = this@CircleDrawable.color
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val diameter = min(bounds.width(), bounds.height()).toFloat()
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        canvas.drawCircle(cx, cy, diameter / 2f, paint)

        var iconWidth = drawable.intrinsicWidth.takeIf { it > 0 }?.toFloat() ?: diameter
        var iconHeight = drawable.intrinsicHeight.takeIf { it > 0 }?.toFloat() ?: diameter
        if (iconWidth > diameter || iconHeight > diameter) {
            val scale = min(diameter / iconWidth, diameter / iconHeight)
            iconWidth *= scale
            iconHeight *= scale
        }
        drawable.setBounds(
            (cx - iconWidth / 2f).toInt(),
            (cy - iconHeight / 2f).toInt(),
            (cx + iconWidth / 2f).toInt(),
            (cy + iconHeight / 2f).toInt()
        )
        drawable.draw(canvas)
    }

    override fun getIntrinsicWidth(): Int = size.toInt()

    override fun getIntrinsicHeight(): Int = size.toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        drawable.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
