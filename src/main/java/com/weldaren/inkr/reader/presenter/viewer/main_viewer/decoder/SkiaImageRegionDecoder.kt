/*
 * Decodes rectangular regions of an image file with Android's BitmapRegionDecoder. init opens the
 * decoder and returns the image size, and it must run before decodeRegion. decodeRegion returns
 * mutable RGB_565 bitmaps, and recycle releases the decoder. Decodes share the read side of one
 * fair read-write lock, so they can run concurrently. recycle takes the write side, so it waits
 * for decodes in progress to finish. Any decode after recycle throws IllegalStateException.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Point
import android.graphics.Rect

import com.weldaren.inkr.reader.utils.INKRFilterInputStream

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * An [ImageRegionDecoder] implementation that uses Skia library to decode files.
 *
 * @see ImageRegionDecoder
 */
class SkiaImageRegionDecoder() :
    ImageRegionDecoder {

    private var decoder: BitmapRegionDecoder? = null
    /**
     * Fair mode grants the lock in roughly arrival order, so a waiting recycle is not starved by a
     * steady stream of decodes.
     */
    private val decoderLock = ReentrantReadWriteLock(true)

    /**
     * RGB_565 stores 2 bytes per pixel and keeps no alpha channel, which halves memory compared
     * with ARGB_8888.
     */
    private val bitmapConfig = Bitmap.Config.RGB_565

    /**
     * The decoder counts as ready only when it exists and has not been recycled.
     */
    @Synchronized
    override fun isReady(): Boolean {
        return decoder != null && !decoder!!.isRecycled
    }

    /**
     * Acquire a read lock to prevent decoding overlap. [recycle] closes the lock for writing, waiting for
     * all reads to finish before recycling.
     */
    private fun getDecodeLock(): Lock {
        return decoderLock.readLock()
    }

    @Throws(Exception::class)
    override fun init(context: Context, file: File): Point {
        var inputStream: InputStream? = null
        try {
            val options = BitmapFactory.Options()
            // This probe reads only the header. BitmapFactory reports -1 dimensions when it cannot
            // parse the file directly, and in that case the file is read through
            // INKRFilterInputStream instead.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            if (options.outWidth == -1 || options.outHeight == -1) {
                inputStream = INKRFilterInputStream(FileInputStream(file))
            } else {
                inputStream = FileInputStream(file)
            }
            decoder = BitmapRegionDecoder.newInstance(inputStream, false)
        } finally {
            // Close failures are swallowed so that a decoder already created is still returned.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) { /* Ignore */
                }
            }
        }
        // newInstance can yield null for an unsupported stream, and this turns that into an init
        // failure.
        if (decoder == null) {
            throw Exception("Decoder is null after init")
        }
        // These are the full source dimensions in pixels, not scaled by any sample size.
        return Point(decoder!!.width, decoder!!.height)
    }

    override fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap {
        getDecodeLock().lock()
        try {
            if (decoder == null || decoder!!.isRecycled) {
                throw IllegalStateException("Cannot decode region after decoder has been recycled")
            }
            val options = BitmapFactory.Options()
            options.inMutable = true
            options.inJustDecodeBounds = true
            decoder?.decodeRegion(sRect, options)

            // A sampleSize of 2 on a 1000x800 rect yields about a 500x400 bitmap.
            options.inSampleSize = sampleSize
            options.inPreferredConfig = bitmapConfig
            options.inJustDecodeBounds = false

            // A null result becomes a RuntimeException, so the function's non-null Bitmap return
            // holds.
            var bitmap = decoder?.decodeRegion(sRect, options)
                ?: throw RuntimeException("Skia image decoder returned null bitmap - image format may not be supported")

            if (!bitmap.isMutable) {
                // Replace an immutable result with a mutable copy
                val c = bitmap.copy(bitmapConfig, true)
                // The immutable original is freed at once because only the copy is returned.
                bitmap.recycle()
                bitmap = c
            }

            return bitmap
        } finally {
            // Releasing the lock in finally means a decode that throws cannot leave the read lock
            // held, which would block recycle forever.
            getDecodeLock().unlock()
        }
    }

    @Synchronized
    override fun recycle() {
        // The write lock waits until every decodeRegion has released its read lock.
        decoderLock.writeLock().lock()
        try {
            decoder?.recycle()
            decoder = null
        } finally {
            decoderLock.writeLock().unlock()
        }
    }
}
