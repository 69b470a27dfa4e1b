/*
 * Draws the owning view's tiles as one drawable whose intrinsic size is the view's full bitmap
 * size, read once at construction. Each draw fetches the view, its view model and its tile map
 * afresh. It draws nothing until the raw size is positive, checkReady passes and the base layer is
 * ready.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import java.lang.ref.WeakReference

internal class IsolatedZoomTileDrawable(
    view: IsolatedZoomTouchImageView
) : BitmapDrawable() {
    /**
     * A weak reference, so the drawable alone does not keep the view reachable; once the view is
     * collected, draw does nothing.
     */
    private var viewWeakReference: WeakReference<IsolatedZoomTouchImageView>
    /**
     * Fixed in init; later changes to the view's full bitmap size are not reflected.
     */
    private var width: Int
    private var height: Int
    private var bitmapPaint: Paint


    override fun draw(canvas: Canvas) {
        val view = viewWeakReference.get() ?: return
        val viewModel = view.viewModel ?: return
        // Covers the -1 defaults of an unloaded view model as well as zero sizes.
        if (viewModel.rawWidth <= 0 || viewModel.rawHeight <= 0) return
        if (!view.checkReady()) {
            return
        }
        val tileMap: List<Tile> = view.tileMap ?: return
        if (view.isBaseLayerReady()) {
            for (tile in tileMap) {
                val bitmap = tile.bitmap
                val rect = tile.rect
                // Tiles still loading or lacking a bitmap or rect are skipped; the rest are drawn
                // whole, scaled into their rect.
                if (tile.loading || bitmap == null || rect == null) {
                    continue
                }
                canvas.drawBitmap(bitmap, null, rect, bitmapPaint)
            }
        }
    }

    override fun getAlpha(): Int {
        return bitmapPaint.alpha
    }

    override fun setAlpha(alpha: Int) {
        // Invalidates only when the alpha actually changes.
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

    @Deprecated("")
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    init {
        // FILTER_BITMAP_FLAG smooths tiles scaled into their rects.
        bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
        viewWeakReference = WeakReference(view)
        width = view.fullBitmapWidth
        height = view.fullBitmapHeight
    }
}
