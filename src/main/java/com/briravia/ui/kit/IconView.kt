/*
 * Draws an image with an optional filled circle behind it and an optional red dot in the top-right
 * corner, both switched on by XML attributes or by setters that redraw the view. The circle path
 * and the paint colors are set in a block posted from init, so they exist only once the view has a
 * width. Until that block runs, the path is empty and no background circle appears.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R

open class IconView : AppCompatImageView {
    /**
     * Protected and lazy, so subclasses use the same fill paint that setIconBackground recolors.
     */
    protected val backgroundPaint: Paint by lazy { Paint() }
    private val circlePaint: Paint by lazy { Paint() }

    /**
     * Defaults to systemYellow when the iconBackground attribute is absent.
     */
    @ColorInt
    protected var bgColor: Int = 0

    /**
     * Holds the circle drawn behind the image when hasBackground is set.
     */
    private val backgroundPath = Path()
    private var hasBadge: Boolean = false
    private var hasBackground: Boolean = false

    private var badgeSize: Float = 0f

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attrs: AttributeSet?, defIntStyle: Int) : super(
        context,
        attrs,
        defIntStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconView)
        hasBadge = typedArray.getBoolean(R.styleable.IconView_iconHasBadge, false)
        hasBackground = typedArray.getBoolean(R.styleable.IconView_iconHasBackground, false)
        bgColor = typedArray.getColor(
            R.styleable.IconView_iconBackground,
            ContextCompat.getColor(context, R.color.color_systemYellow)
        )

        // Default badge diameter, the value MiscUtils.dpToPx gives for 8f; setBadgeSize replaces
        // it.
        badgeSize = MiscUtils.dpToPx(context, 8f)

        // Paints and the circular background path need the measured width, so set them up after layout
        this.post {
            backgroundPaint.apply {
                color = bgColor
            }

            circlePaint.apply {
                color = ContextCompat.getColor(context, R.color.color_systemRed)
                style = Paint.Style.FILL_AND_STROKE
            }

            backgroundPath.apply {
                // Uses width for both axes, so on a 48px-wide view the circle spans 0 to 48
                // vertically too, whatever the height.
                addOval(0f, 0f, width.toFloat(), width.toFloat(), Path.Direction.CW)
                fillType = Path.FillType.EVEN_ODD
            }

            invalidate()
        }

        typedArray.recycle()
    }

    fun setHasBadge(hasBadge: Boolean) {
        this.hasBadge = hasBadge
        invalidate()
    }

    fun setHasBackground(hasBackground: Boolean) {
        this.hasBackground = hasBackground
        invalidate()
    }

    fun setIcon(@DrawableRes resId: Int) {
        this.setImageResource(resId)
    }

    /**
     * Stores the color, copies it into backgroundPaint and redraws.
     */
    fun setIconBackground(@ColorInt bgColor: Int) {
        this.bgColor = bgColor
        backgroundPaint.color = bgColor
        invalidate()
    }

    fun setBadgeSize(size: Float) {
        this.badgeSize = size
        invalidate()
    }

    /**
     * Overriding draw rather than onDraw puts the circle beneath everything super.draw paints,
     * including the view's background drawable and the image; the badge is drawn on top.
     */
    override fun draw(canvas: Canvas) {
        if (hasBackground)
            canvas.drawPath(backgroundPath, backgroundPaint)

        super.draw(canvas)

        if (hasBadge) {
            // The badge has diameter badgeSize and touches the top and right edges: with width 48
            // and badgeSize 16, its center is (40, 8) and its radius is 8.
            canvas.drawCircle(width.toFloat() - badgeSize / 2f, badgeSize / 2f, badgeSize / 2f, circlePaint)
        }
    }
}
