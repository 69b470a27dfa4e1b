/*
 * Decodes one tile's rectangle at the tile's sample size, holding the view's decoder read lock
 * during the decode. When the decoder is not ready, it clears the tile's loading flag and returns
 * null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Bitmap
import android.graphics.Rect

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder

internal class DecodeTileRegion(
    private val decoder: ImageRegionDecoder,
    private val view: IsolatedZoomTouchImageView,
    private val rect: Rect,
    private val tile: Tile
) {
    suspend operator fun invoke(): Bitmap? {
        // Readiness is checked again under the read lock
        if (decoder.isReady()) {
            // The read lock lets several decodes use the decoder together while keeping out
            // whoever holds the write lock.
            view.decoderLock.readLock().lock()
            try {
                if (decoder.isReady()) {
                    return decoder.decodeRegion(rect, tile.sampleSize)
                } else {
                    tile.loading = false
                }
            } finally {
                view.decoderLock.readLock().unlock()
            }
            return null
        } else {
            tile.loading = false
            return null
        }
    }
}
