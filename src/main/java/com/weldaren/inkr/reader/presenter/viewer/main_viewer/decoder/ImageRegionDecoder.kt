package com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect

import java.io.File

/**
 * Call init before decodeRegion. After recycle, isReady reports false. decodeRegion may return
 * null, so callers must handle a missing bitmap.
 */
interface ImageRegionDecoder {
    /**
     * Initialise the decoder.
     * @param context Context.
     * @param file Image file to read.
     * @return Dimensions of the image.
     * @throws Exception if initialisation fails.
     */
    @Throws(Exception::class)
    fun init(context: Context, file: File): Point

    /**
     * Decode a region of the image with the given sample size.
     * @param sRect rectangle to be loaded.
     * @param sampleSize Sample size for loading the bitmap.
     * @return Decoded bitmap.
     */
    fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap?

    /**
     * Checks whether the decoder has been initialised and not recycled.
     * @return true if ready.
     */
    fun isReady(): Boolean

    /**
     * Releases the decoder.
     */
    fun recycle()
}
