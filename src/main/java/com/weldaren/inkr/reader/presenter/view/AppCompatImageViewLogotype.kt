/*
 * Shifts its drawable sideways through the image matrix at a quarter of the rate of the view's own
 * on-screen x position, which gives a parallax effect. In landscape it uses CENTER_CROP and skips
 * the shift. currentPosition must run before setImageDrawable, because the base translation is
 * computed from pad at that moment. After that, parallax can be called repeatedly with the view's
 * current x.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.utils.dpToPx

class AppCompatImageViewLogotype : AppCompatImageView {

    private val values = FloatArray(9)

    private var position: Int = 0
    private var isLastItem: Boolean = false

    private var pad: Float = 0f
    private var translate: Float = 0f
    private var offset: Float = 0f
    private val dp16: Float by lazy {
        context.dpToPx(16f)
    }
    private val dp12: Float by lazy {
        context.dpToPx(12f)
    }

    private val screenW: Int by lazy {
        MiscUtils.getScreenSize(context).width
    }
    private val parallaxFactor = 0.25f
    private val point: Point = Point()
    private val rect: Rect = Rect()
    private val imgMatrix: Matrix = Matrix()

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(
        context,
        attributeSet,
        defStyleInt
    )

    fun currentPosition(position: Int, isLastItem: Boolean){
        this.position = position
        this.isLastItem = isLastItem
        // Each position step adds 12dp + 16dp, so position 2 gives pad = 56dp, which pulls the
        // base translation left by 56 * 0.25 = 14dp.
        pad = position * (dp12 + dp16)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            scaleType = ImageView.ScaleType.CENTER_CROP
            super.setImageDrawable(drawable)
            return
        }else{
            super.setImageDrawable(drawable)
        }
        drawable?.let {
            // Only the last item gets a non-zero offset: the screen width left over after this
            // view and two 16dp margins.
            offset =  if (isLastItem) screenW.toFloat() - width - 2 * dp16 else 0f

            getGlobalVisibleRect(rect, point)
            translate = (width - it.intrinsicWidth) / 2f - pad * parallaxFactor
            parallax(point.x.toFloat())
        }
    }

    fun parallax(offsetX: Float){
        imageMatrix.getValues(values)
        // The shift term is zero when offsetX equals 16dp + pad + offset. Each pixel beyond that
        // moves the image 0.25px the other way, while the Y translation is kept from the current
        // matrix.
        imgMatrix.setTranslate(translate - ((offsetX - dp16 - pad - offset) * parallaxFactor) , values[Matrix.MTRANS_Y])
        imageMatrix = imgMatrix
    }
}
