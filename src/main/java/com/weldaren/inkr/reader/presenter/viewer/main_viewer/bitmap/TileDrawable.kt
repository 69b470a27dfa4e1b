/*
 * Paints a TouchImageView's tile map. On each draw it reads the view through a weak reference and
 * stops if the view is gone, there is no view model, a raw dimension is non-positive, checkReady
 * fails, or the base layer is not ready. It then stretches each tile's whole bitmap into that
 * tile's rect, skipping tiles that are loading or lack a bitmap or rect. The intrinsic size is
 * fixed when the drawable is constructed.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import java.lang.ref.WeakReference

class TileDrawable constructor(view: TouchImageView) : Drawable() {
    private var bitmapPaint: Paint = Paint()
    private val viewWeakReference: WeakReference<TouchImageView> = WeakReference(view)
    /**
     * The full bitmap size is captured once, so later changes on the view do not change the
     * intrinsic size.
     */
    private val width: Int = view.fullBitmapWidth
    private val height: Int = view.fullBitmapHeight

    init {
        bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    }

    override fun draw(canvas: Canvas) {
        val view = viewWeakReference.get() ?: return
        val viewModel = view.viewModel ?: return
        if (viewModel.rawWidth <= 0 || viewModel.rawHeight <= 0) {
            return
        }
        if (!view.checkReady()) {
            return
        }
        val tileMap = view.tileMap
        if (tileMap != null && view.isBaseLayerReady()) {
            for (tile in tileMap) {
                val bitmap: Bitmap? = tile.bitmap
                val tileRect: Rect? = tile.rect
                // Skipped tiles leave their area undrawn in this pass, until a later draw finds
                // them loaded.
                if (tile.loading || bitmap == null || tileRect == null) {
                    continue
                }
                // A null source rect draws the whole bitmap scaled into tileRect, and tiles drawn
                // later paint over earlier overlapping ones.
                canvas.drawBitmap(bitmap, null, tileRect, bitmapPaint)
            }
        }
    }

    override fun getAlpha(): Int {
        return bitmapPaint.alpha
    }

    override fun setAlpha(alpha: Int) {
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
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
