package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Paints the page colour over the corners outside a rounded rectangle, so the preview under it
 * looks rounded. radii holds the top-left, top-right, bottom-right and bottom-left radius.
 */
class TitleBrowserMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val radii = FloatArray(4)

    var scrollValue: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var isFirst: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }
    private val path = Path()
    private val rect = RectF()
    private val cornerRadii = FloatArray(8)

    /**
     * Text that Color.parseColor cannot read leaves the colour unchanged.
     */
    fun updateColor(color: String) {
        try {
            paint.color = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isFirst || radii.all { it <= 0f }) return
        for (i in radii.indices) {
            cornerRadii[i * 2] = radii[i]
            cornerRadii[i * 2 + 1] = radii[i]
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        path.fillType = Path.FillType.INVERSE_WINDING
        canvas.save()
        canvas.clipRect(rect)
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
