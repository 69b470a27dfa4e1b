package com.weldaren.inkr.reader.presenter.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span placed against the text line by alignment: its bottom on the line's
 * bottom, on the baseline, or centred on the text. The line grows when the image is taller.
 */
class BetterImageSpan @JvmOverloads constructor(
    drawable: Drawable,
    private val alignment: Int = ALIGN_BASELINE
) : ImageSpan(drawable) {

    private val fontMetrics = Paint.FontMetricsInt()

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            paint.getFontMetricsInt(fontMetrics)
            val imageTop = offsetAboveBaseline(fontMetrics)
            val imageBottom = imageTop + bounds.height()
            fm.ascent = minOf(fontMetrics.ascent, imageTop)
            fm.top = minOf(fontMetrics.top, fm.ascent)
            fm.descent = maxOf(fontMetrics.descent, imageBottom)
            fm.bottom = maxOf(fontMetrics.bottom, fm.descent)
            fm.leading = fontMetrics.leading
        }
        return bounds.width()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.getFontMetricsInt(fontMetrics)
        val iconTop = y + offsetAboveBaseline(fontMetrics)
        canvas.save()
        canvas.translate(x, iconTop.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Position of the image's top relative to the baseline (negative is above it).
     */
    private fun offsetAboveBaseline(fm: Paint.FontMetricsInt): Int {
        val height = drawable.bounds.height()
        return when (alignment) {
            ALIGN_BOTTOM -> fm.descent - height
            ALIGN_CENTER -> {
                val textHeight = fm.descent - fm.ascent
                fm.ascent + (textHeight - height) / 2
            }
            else -> -height
        }
    }

    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
    }
}
