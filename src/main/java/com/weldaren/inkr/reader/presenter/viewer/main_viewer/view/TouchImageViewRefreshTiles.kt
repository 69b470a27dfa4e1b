/*
 * Decodes one tile's bitmap region on a background dispatcher, then publishes the result to the
 * tile and notifies the view. Readiness is checked before and again after taking the decoder's
 * read lock, so decoding runs only while no write-lock holder can change the decoder.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Rect

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TouchImageView.refreshTile(tile: Tile, decoder: ImageRegionDecoder, bitmapRect: Rect) {
    // Only the decode runs on Dispatchers.Default; the tile updates below run back on the caller's
    // context.
    val bitmap = withContext(Dispatchers.Default) {
        if (decoder.isReady()) {
            decoderLock.readLock().lock()
            try {
                // Re-check while holding the read lock.
                if (decoder.isReady()) {
                    return@withContext decoder.decodeRegion(bitmapRect, tile.sampleSize)
                } else {
                    tile.loading = false
                }
            } finally {
                // If decodeRegion throws, the lock is still released and the exception skips the
                // tile updates below.
                decoderLock.readLock().unlock()
            }
        } else {
            tile.loading = false
        }
        return@withContext null
    }

    // A null bitmap from a not-ready decoder clears any earlier bitmap on this tile.
    tile.bitmap = bitmap
    tile.loading = false
    onTileLoaded()
}
