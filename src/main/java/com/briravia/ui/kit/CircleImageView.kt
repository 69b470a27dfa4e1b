package com.briravia.ui.kit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R
import kotlin.math.min

/**
 * Image view that shows its image center-cropped into a circle, on an optional circle background
 * color and inside an optional border ring. With border overlay the image runs under the ring.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val drawableRect = RectF()
    private val borderRect = RectF()
    private val shaderMatrix = Matrix()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @ColorInt
    private var borderColor: Int = Color.BLACK
    private var borderWidth: Int = 0
    private var borderOverlay: Boolean = false
    @ColorInt
    private var circleBackgroundColor: Int = Color.TRANSPARENT

    private var bitmap: Bitmap? = null
    private var drawableRadius = 0f
    private var borderRadius = 0f

    /**
     * The super constructor may set an image before these fields exist; nothing is prepared until
     * this is true.
     */
    private var ready = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = array.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        circleBackgroundColor =
            array.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        array.recycle()

        super.setScaleType(ScaleType.CENTER_CROP)
        ready = true
        initializeBitmap()
    }

    override fun onDraw(canvas: Canvas) {
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, circleBackgroundPaint)
        }
        if (bitmap != null) {
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, bitmapPaint)
        }
        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setup()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        setup()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        setup()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        initializeBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initializeBitmap()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        initializeBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        initializeBitmap()
    }

    fun setCircleBackgroundColor(@ColorInt color: Int) {
        if (color == circleBackgroundColor) return
        circleBackgroundColor = color
        circleBackgroundPaint.color = color
        invalidate()
    }

    fun setCircleBackgroundColorResource(@ColorRes colorRes: Int) {
        setCircleBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    private fun initializeBitmap() {
        if (!ready) return
        bitmap = getBitmapFromDrawable(drawable)
        setup()
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable) return drawable.bitmap

        return try {
            // Color drawables and drawables without an intrinsic size are drawn at a 2x2 size,
            // which the shader stretches.
            val bitmap = if (drawable is ColorDrawable || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun setup() {
        if (!ready) return
        if (width == 0 && height == 0) return

        borderRect.set(calculateBounds())
        borderRadius = min((borderRect.height() - borderWidth) / 2f, (borderRect.width() - borderWidth) / 2f)

        drawableRect.set(borderRect)
        if (!borderOverlay && borderWidth > 0) {
            drawableRect.inset(borderWidth - 1f, borderWidth - 1f)
        }
        drawableRadius = min(drawableRect.height() / 2f, drawableRect.width() / 2f)

        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()

        circleBackgroundPaint.style = Paint.Style.FILL
        circleBackgroundPaint.color = circleBackgroundColor

        val bitmap = this.bitmap
        if (bitmap == null) {
            bitmapPaint.shader = null
        } else {
            bitmapPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            updateShaderMatrix(bitmap)
        }
        invalidate()
    }

    /**
     * The largest centered square inside the padding.
     */
    private fun calculateBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val sideLength = min(availableWidth, availableHeight)
        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f
        return RectF(left, top, left + sideLength, top + sideLength)
    }

    /**
     * Center-crops the bitmap into drawableRect.
     */
    private fun updateShaderMatrix(bitmap: Bitmap) {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val scale: Float
        var dx = 0f
        var dy = 0f

        shaderMatrix.set(null)
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapWidth
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate((dx + 0.5f).toInt() + drawableRect.left, (dy + 0.5f).toInt() + drawableRect.top)
        bitmapPaint.shader?.setLocalMatrix(shaderMatrix)
    }
}
