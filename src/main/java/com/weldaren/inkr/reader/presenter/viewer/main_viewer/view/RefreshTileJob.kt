/*
 * Decodes a tile's bitmap on Dispatchers.Default, then resumes in the caller's context to store
 * the bitmap, clear the loading flag and notify the view.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Rect

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshTileJob(
    private val tile: Tile,
    private val view: IsolatedZoomTouchImageView,
    private val decoder: ImageRegionDecoder,
    private val rect: Rect
) {
    suspend operator fun invoke() {
        val bitmap = withContext(Dispatchers.Default) {
            DecodeTileRegion(decoder, view, rect, tile).invoke()
        }
        // A null decode result still replaces any earlier bitmap on the tile.
        tile.bitmap = bitmap
        tile.loading = false

        view.onTileLoaded()
    }
}
