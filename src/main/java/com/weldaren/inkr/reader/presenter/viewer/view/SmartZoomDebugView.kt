/*
 * A custom Android view that keeps an image item model and its TouchImageView and asks to be
 * redrawn whenever they are supplied. setModel is the only place that fills both nullable fields,
 * so they stay null until it runs, and each call replaces the pair together. A lazily built stroke
 * paint is ready for drawing outlines.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView

class SmartZoomDebugView : View {

    /**
     * Used when the view is created in code.
     */
    constructor(context: Context) : super(context)

    /**
     * Used when the view is inflated from a layout, with the attributes given there.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private val colorRed by lazy { Color.parseColor("#ff3d00") }
    private val colorGreen by lazy { Color.parseColor("#00e676") }
    private val colorCyan by lazy { Color.parseColor("#00e5ff") }
    private val colorYellow by lazy { Color.parseColor("#ffea00") }
    private val colorBlue by lazy { Color.parseColor("#2979ff") }
    private val colorMagenta by lazy { Color.parseColor("#d500f9") }
    private val colorOrange by lazy { Color.parseColor("#ff9100") }
    private val colorPink by lazy { Color.parseColor("#f50057") }
    private val colorTeal by lazy { Color.parseColor("#009688") }
    private val colorLime by lazy { Color.parseColor("#c0ca33") }
    private val colorGrey by lazy { Color.parseColor("#9e9e9e") }
    private val colorCyan500 by lazy { Color.parseColor("#00bcd4") }
    private val colorBlueLight by lazy { Color.parseColor("#03a9f4") }
    private val colorGreenLight by lazy { Color.parseColor("#7cb342") }
    private val location = IntArray(2)
    private val parentLocation = IntArray(2)
    private val mRect = RectF()

    /**
     * Built on first access: green, outlines only, stroke width 5.0f * 2 = 10 pixels.
     */
    val paint by lazy {
        Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 5.0f * 2
        }
    }


    /**
     * Null until setModel is first called.
     */
    private var model: ImageItemEmbedViewModel? = null
    private var touchImageView: TouchImageView? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Call from the UI thread, because invalidate() requires it; it schedules onDraw rather than
     * drawing at once.
     */
    fun setModel(model: ImageItemEmbedViewModel, touchImageView: TouchImageView) {
        this.model = model
        this.touchImageView = touchImageView
        invalidate()
    }
}
