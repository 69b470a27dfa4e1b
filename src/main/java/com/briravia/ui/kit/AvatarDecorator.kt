/*
 * Draws an overlay for an avatar: a ring around the view's edge and a badge in the top-right
 * corner. The badge is a stroked circle, with an optional icon bitmap and an optional image drawn
 * over a filled disc. Colors, sizes and drawables are read once from styled attributes in init,
 * and badge drawables are turned into square bitmaps there, so onDraw only draws. The setters
 * replace the badge image or the colors and call invalidate to redraw. Both axes are computed from
 * width alone, so the layout assumes a square view.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.briravia.ui_kit.R

@Suppress("unused")
class AvatarDecorator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,

        ) : View(context, attrs, defStyleAttr) {

    private val circleStrokePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val badgeStrokePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val defaultPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * Side length in pixels of the badge bitmaps, and the badge circle's inner diameter. It must
     * be read before the drawables are turned into bitmaps and must be positive whenever a badge
     * icon or drawable is set.
     */
    private var badgeWidth: Int = 0
    private var badgeGap: Float = 0.0F
    private var badgeBitmap: Bitmap? = null
    /**
     * Badge image from badge_drawable or setBadgeDrawable, already drawn to a badgeWidth square;
     * onDraw puts it over a disc filled with defaultPaint.
     */
    private var badgeDrawable: Bitmap? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AvatarDecorator, defStyleAttr, 0)

        val strokeColor = array.getColor(R.styleable.AvatarDecorator_border_color, Color.TRANSPARENT)
        // defaultPaint keeps its default fill style; it fills the disc behind badgeDrawable.
        defaultPaint.color = array.getColor(R.styleable.AvatarDecorator_background_color, Color.TRANSPARENT)

        circleStrokePaint.color = strokeColor
        circleStrokePaint.style = Paint.Style.STROKE
        circleStrokePaint.strokeWidth =
                array.getDimensionPixelSize(R.styleable.AvatarDecorator_border_width, 0).toFloat()

        // The badge ring takes the background color rather than the border color, so it sets the
        // badge apart from the avatar behind it.
        badgeStrokePaint.color = array.getColor(R.styleable.AvatarDecorator_background_color, Color.TRANSPARENT)
        badgeStrokePaint.style = Paint.Style.STROKE
        badgeStrokePaint.strokeWidth =
                array.getDimensionPixelSize(R.styleable.AvatarDecorator_badge_stroke_width, 0).toFloat()

        badgeWidth = array.getDimensionPixelSize(R.styleable.AvatarDecorator_badge_width, 0)
        badgeGap = array.getDimensionPixelSize(R.styleable.AvatarDecorator_badge_gap, 0).toFloat()
        array.getDrawable(R.styleable.AvatarDecorator_badge_icon)?.let { baseDrawable ->
            val drawable = CircleDrawable(baseDrawable, badgeWidth, strokeColor)
            badgeBitmap = drawable.toBitmap(badgeWidth, badgeWidth, Bitmap.Config.ARGB_8888)
        }
        badgeDrawable = (array.getDrawable(R.styleable.AvatarDecorator_badge_drawable))?.toBitmap(
                badgeWidth, badgeWidth, Bitmap.Config.ARGB_8888
        )

        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        array.recycle()
    }

    /**
     * The outer ring's radius is inset by half the stroke so the whole stroke stays inside the
     * view: width 100, stroke 4 gives radius 48, covering 46 to 50. Badge center is (width - gap -
     * stroke - badgeWidth/2, gap + stroke + badgeWidth/2): width 100, gap 4, stroke 2, badgeWidth
     * 20 gives (84, 16), with ring radius 11 spanning 10 to 12, outer edge at x 96.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw circle stroke
        canvas.drawCircle(
                width.toFloat() / 2.0f,
                width.toFloat() / 2.0f,
                width.toFloat() / 2.0f - circleStrokePaint.strokeWidth / 2,
                circleStrokePaint
        )

        // Draw badge stroke
        canvas.drawCircle(
                width.toFloat() - badgeGap - badgeStrokePaint.strokeWidth - badgeWidth / 2.0F,
                badgeGap + badgeStrokePaint.strokeWidth + badgeWidth / 2.0F,
                badgeWidth / 2.0F + badgeStrokePaint.strokeWidth / 2.0F,
                badgeStrokePaint
        )

        // Draw badge icon
        badgeBitmap?.let {
            // Top-left is the badge center minus badgeWidth/2; with the numbers above this is (74,
            // 6), so the 20 px bitmap spans 74 to 94, centered on 84.
            canvas.drawBitmap(
                    it,
                    (width - badgeGap - badgeStrokePaint.strokeWidth - badgeWidth),
                    (badgeGap + badgeStrokePaint.strokeWidth),
                    null
            )
        }

        // Draw badge drawable
        badgeDrawable?.let {
            // Same center and radius as the badge ring, so this filled disc, drawn after the ring,
            // covers the ring's inner half.
            canvas.drawCircle(
                    width.toFloat() - badgeGap - badgeStrokePaint.strokeWidth - badgeWidth / 2.0F,
                    badgeGap + badgeStrokePaint.strokeWidth + badgeWidth / 2.0F,
                    badgeWidth / 2.0F + badgeStrokePaint.strokeWidth / 2.0F,
                    defaultPaint
            )

            canvas.drawBitmap(
                    it,
                    (width - badgeGap - badgeStrokePaint.strokeWidth - badgeWidth),
                    (badgeGap + badgeStrokePaint.strokeWidth),
                    defaultPaint
            )
        }
    }

    /**
     * The image is scaled to the current badgeWidth; if getDrawable returns null, the badge image
     * is cleared.
     */
    fun setBadgeDrawable(@DrawableRes iconRes: Int) {
        badgeDrawable = ContextCompat.getDrawable(context, iconRes)
            ?.toBitmap(badgeWidth, badgeWidth, Bitmap.Config.ARGB_8888)

        invalidate()
    }

    /**
     * Recolors only the outer ring and the badge disc fill; the badge ring and the icon bitmap
     * keep the colors set in init.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        defaultPaint.color = color
        circleStrokePaint.color = color

        invalidate()
    }
}
