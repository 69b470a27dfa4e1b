/*
 * An image view that centers its drawable horizontally with a translation matrix and lets callers
 * shift the image for a parallax effect. setImageDrawable stores the centering offset, and
 * horizontalParallax adds its dx to that offset. verticalParallax keeps the current X translation
 * and sets Y directly.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class TitleBrowserHeaderImageView : AppCompatImageView {

    private var centerTranslateX = 0f

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleInt: Int
    ) : super(context, attributeSet, defStyleInt)

    private val offset: Point = Point()

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        drawable?.let {
            getGlobalVisibleRect(Rect(), offset)
            // Example: a 1080 px wide view with a 1200 px drawable gives -60, which moves the
            // image left so the overflow is split evenly between both sides.
            centerTranslateX = (width - it.intrinsicWidth) / 2f
            imageMatrix = Matrix().also { m -> m.setTranslate(centerTranslateX, 0f) }
        }
    }

    private val values = FloatArray(9) { 0f }
    private val imgMatrix = Matrix()
    fun horizontalParallax(dx: Float) {
        imgMatrix.reset()
        imageMatrix.getValues(values)
        // The offset is centering plus dx, never added to the last shift, so repeated calls with
        // the same dx give the same position.
        imgMatrix.setTranslate(centerTranslateX + dx, values[Matrix.MTRANS_Y])
        imageMatrix = imgMatrix
    }

    fun verticalParallax(dy: Float) {
        imgMatrix.reset()
        imageMatrix.getValues(values)
        // dy is an absolute Y translation, and X keeps any horizontal parallax already applied.
        imgMatrix.setTranslate(values[Matrix.MTRANS_X], dy)
        imageMatrix = imgMatrix
    }
}
