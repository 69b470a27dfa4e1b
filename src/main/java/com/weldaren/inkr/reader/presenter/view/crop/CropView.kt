package com.weldaren.inkr.reader.presenter.view.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.weldaren.inkr.reader.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Shows a bitmap under a viewport of a fixed ratio; the user drags and pinches the bitmap, and
 * crop() returns the part inside the viewport. The image always covers the viewport.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var viewportRatio = 1f
    private var overlayPadding = 0f
    private var maxScale = DEFAULT_MAX_SCALE
    private var minScale = 0f
    private var overlayShape = SHAPE_RECTANGLE

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val viewport = RectF()
    private val overlayPath = Path()
    private val transform = Matrix()
    private val imageRect = RectF()
    private var bitmap: Bitmap? = null
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(fitScale(), fitScale() * maxScale)
            val factor = target / scale
            scale = target
            transform.postScale(factor, factor, detector.focusX, detector.focusY)
            keepViewportCovered()
            return true
        }
    })

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CropView, defStyleAttr, 0)
        try {
            viewportRatio = a.getFloat(R.styleable.CropView_cropviewViewportRatio, 1f).takeIf { it > 0f } ?: 1f
            overlayPaint.color = a.getColor(
                R.styleable.CropView_cropviewViewportOverlayColor,
                Color.argb(0xB2, 0, 0, 0)
            )
            overlayPadding = a.getDimension(
                R.styleable.CropView_cropviewViewportOverlayPadding,
                DEFAULT_PADDING_DP * resources.displayMetrics.density
            )
            maxScale = a.getFloat(R.styleable.CropView_cropviewMaxScale, DEFAULT_MAX_SCALE).coerceAtLeast(1f)
            minScale = a.getFloat(R.styleable.CropView_cropviewMinScale, 0f)
            overlayShape = a.getInt(R.styleable.CropView_cropviewOverlayShape, SHAPE_RECTANGLE)
        } finally {
            a.recycle()
        }
        super.setScaleType(ScaleType.MATRIX)
        // The super constructor may set a drawable before the fields above exist.
        ready = true
        (drawable as? BitmapDrawable)?.let { setImageDrawable(it) }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        if (ready) resetTransform()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        // setImageBitmap passes through here too; other drawables are cropped from their bitmap, if any.
        val newBitmap = (drawable as? BitmapDrawable)?.bitmap
        if (newBitmap !== bitmap) {
            bitmap = newBitmap
            resetTransform()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (ready) resetTransform()
    }

    /**
     * The part of the bitmap inside the viewport, or null when there is no bitmap or no room yet.
     */
    fun crop(): Bitmap? {
        val source = bitmap ?: return null
        if (viewport.isEmpty) return null
        val inverse = Matrix()
        if (!transform.invert(inverse)) return null
        val area = RectF(viewport)
        inverse.mapRect(area)
        val left = area.left.roundToInt().coerceIn(0, source.width - 1)
        val top = area.top.roundToInt().coerceIn(0, source.height - 1)
        val right = area.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = area.bottom.roundToInt().coerceIn(top + 1, source.height)
        return try {
            Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                if (index >= 0 && !scaleDetector.isInProgress) {
                    transform.postTranslate(event.getX(index) - lastX, event.getY(index) - lastY)
                    keepViewportCovered()
                }
                if (index >= 0) {
                    lastX = event.getX(index)
                    lastY = event.getY(index)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val upIndex = event.actionIndex
                if (event.getPointerId(upIndex) == activePointerId) {
                    val newIndex = if (upIndex == 0) 1 else 0
                    activePointerId = event.getPointerId(newIndex)
                    lastX = event.getX(newIndex)
                    lastY = event.getY(newIndex)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewport.isEmpty) return
        overlayPath.reset()
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (overlayShape == SHAPE_OVAL) {
            overlayPath.addOval(viewport, Path.Direction.CW)
        } else {
            overlayPath.addRect(viewport, Path.Direction.CW)
        }
        canvas.drawPath(overlayPath, overlayPaint)
    }

    private fun updateViewport() {
        val availableWidth = width - overlayPadding * 2
        val availableHeight = height - overlayPadding * 2
        if (availableWidth <= 0f || availableHeight <= 0f) {
            viewport.setEmpty()
            return
        }
        var viewportWidth = availableWidth
        var viewportHeight = viewportWidth / viewportRatio
        if (viewportHeight > availableHeight) {
            viewportHeight = availableHeight
            viewportWidth = viewportHeight * viewportRatio
        }
        val left = (width - viewportWidth) / 2f
        val top = (height - viewportHeight) / 2f
        viewport.set(left, top, left + viewportWidth, top + viewportHeight)
    }

    /**
     * Smallest scale at which the bitmap covers the viewport, or the minimum scale set in the
     * layout when that is larger.
     */
    private fun fitScale(): Float {
        val source = bitmap ?: return 1f
        if (viewport.isEmpty || source.width == 0 || source.height == 0) return 1f
        val cover = max(viewport.width() / source.width, viewport.height() / source.height)
        return max(cover, minScale)
    }

    private fun resetTransform() {
        updateViewport()
        val source = bitmap
        transform.reset()
        if (source == null || viewport.isEmpty) {
            imageMatrix = transform
            invalidate()
            return
        }
        scale = fitScale()
        transform.postScale(scale, scale)
        transform.postTranslate(
            viewport.centerX() - source.width * scale / 2f,
            viewport.centerY() - source.height * scale / 2f
        )
        keepViewportCovered()
    }

    /**
     * Moves the bitmap back so no part of the viewport is left uncovered.
     */
    private fun keepViewportCovered() {
        val source = bitmap
        if (source != null) {
            imageRect.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
            transform.mapRect(imageRect)
            var dx = 0f
            var dy = 0f
            if (imageRect.left > viewport.left) dx = viewport.left - imageRect.left
            if (imageRect.right < viewport.right) dx = viewport.right - imageRect.right
            if (imageRect.top > viewport.top) dy = viewport.top - imageRect.top
            if (imageRect.bottom < viewport.bottom) dy = viewport.bottom - imageRect.bottom
            if (imageRect.width() < viewport.width()) dx = viewport.centerX() - imageRect.centerX()
            if (imageRect.height() < viewport.height()) dy = viewport.centerY() - imageRect.centerY()
            transform.postTranslate(dx, dy)
        }
        imageMatrix = Matrix(transform)
        invalidate()
    }

    companion object {
        private const val SHAPE_RECTANGLE = 0
        private const val SHAPE_OVAL = 1
        private const val DEFAULT_MAX_SCALE = 10f
        private const val DEFAULT_PADDING_DP = 16f
    }
}
