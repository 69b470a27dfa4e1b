/*
 * Draws a bitmap cropped and scaled to the render area held by a TouchImageView's view model. The
 * view is read through a weak reference on every draw and size query. Nothing is drawn, and the
 * intrinsic size is 0, when the view is gone, has no view model, or has a non-positive raw width
 * or height. The source rectangle is the render area scaled into bitmap pixels and is drawn into
 * the drawable's bounds.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import java.lang.ref.WeakReference

class BitmapSubsetDrawable(
    var bitmap: Bitmap?,
    view: TouchImageView
) : Drawable() {
    private var bitmapPaint: Paint = Paint()
    /**
     * A weak reference lets the view be collected while this drawable still exists, and every
     * method then returns early.
     */
    private val viewWeakReference: WeakReference<TouchImageView> = WeakReference(view)

    private val rect = Rect()

    init {
        // Filtering smooths the bitmap when it is drawn at a different size.
        bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    }

    override fun draw(canvas: Canvas) {
        // Any Throwable while drawing is logged at verbose level and swallowed, so a failure
        // leaves this frame blank instead of crashing.
        try {
            val view = viewWeakReference.get() ?: return
            val subsampling = view.viewModel ?: return
            if (subsampling.rawWidth <= 0 || subsampling.rawHeight <= 0) {
                return
            }
            // The mutable property is copied to a local so the null check and smart cast hold for
            // the call below.
            val bitmap = bitmap
            if (bitmap != null) {
                drawBitmap(bitmap, canvas)
            }
        } catch (t: Throwable) {
            Log.v("BitmapSubsetDrawable", "Error when render bitmap")
        }
    }

    private fun drawBitmap(bitmap: Bitmap, canvas: Canvas) {
        val view = viewWeakReference.get() ?: return
        val viewModel = view.viewModel ?: return

        // The render area's right edge is mapped onto the bitmap's full width, so the same scale
        // applies to all four edges. For example, a 500px-wide bitmap with render area (100, 0,
        // 1000, 2000) gives scale 0.5 and source rect (50, 0, 500, 1000).
        val renderScale = bitmap.width / viewModel.renderArea.right.toFloat()
        val renderRectLeft = viewModel.renderArea.left.times(renderScale).toInt()
        val renderRectTop = viewModel.renderArea.top.times(renderScale).toInt()
        val renderRectBottom = viewModel.renderArea.bottom.times(renderScale).toInt()
        val renderRectRight = viewModel.renderArea.right.times(renderScale).toInt()

        rect.set(renderRectLeft, renderRectTop, renderRectRight, renderRectBottom)
        // rect is the source region within the bitmap, and bounds is the destination on the
        // canvas.
        canvas.drawBitmap(bitmap, rect, bounds, bitmapPaint)
    }

    override fun getAlpha(): Int {
        return bitmapPaint.alpha
    }

    override fun setAlpha(alpha: Int) {
        // Redraw is requested only when the alpha actually changes.
        if (alpha != bitmapPaint.alpha) {
            bitmapPaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        bitmapPaint.colorFilter = cf
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int {
        val view = viewWeakReference.get() ?: return 0
        val subsampling = view.viewModel ?: return 0
        // The guard matches draw, so a drawable that cannot render reports zero size.
        return if (subsampling.rawWidth <= 0 || subsampling.rawHeight <= 0) {
            0
        } else subsampling.renderArea.width()
    }

    override fun getIntrinsicHeight(): Int {
        val view = viewWeakReference.get() ?: return 0
        val subsampling = view.viewModel ?: return 0
        return if (subsampling.rawWidth <= 0 || subsampling.rawHeight <= 0) {
            0
        } else subsampling.renderArea.height()
    }

    override fun getOpacity(): Int {
        // The drawable reports OPAQUE unconditionally, whatever alpha has been set.
        return PixelFormat.OPAQUE
    }
}
