/*
 * Crops a rectangle given in the coordinates of an originalWidth by originalHeight image out of
 * whatever bitmap size Glide actually decoded. transform rescales the rectangle by the smaller of
 * the width and height ratios before cutting. equals, hashCode and updateDiskCacheKey all cover
 * the same six fields plus ID, so differently cropped results are cached apart.
 */
package com.weldaren.inkr.reader.app.components

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlin.math.min

class CropBitmapTransformation(
    private val originalWidth: Int,
    private val originalHeight: Int,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val newWidth = toTransform.width * 1.0f
        // Example: original 1000x2000 decoded at 500x1000 gives split 0.5, so the rectangle
        // 100,200,300,600 becomes x 50, y 100, width 100, height 200.
        val split = min(newWidth / originalWidth, toTransform.height * 1.0f / originalHeight)
        val sleft = (left * split).toInt()
        val stop = (top * split).toInt()
        // createBitmap takes width and height here, not right and bottom; toInt truncates, and a
        // rectangle reaching past the bitmap makes createBitmap throw IllegalArgumentException.
        val sright = ((right - left) * split).toInt()
        val sbottom = ((bottom - top) * split).toInt()
        return Bitmap.createBitmap(toTransform, sleft, stop, sright, sbottom)
    }

    override fun equals(other: Any?): Boolean {
        return other is CropBitmapTransformation &&
            other.originalWidth == originalWidth && other.originalHeight == originalHeight &&
            other.left == left && other.top == top && other.right == right && other.bottom == bottom
    }

    override fun hashCode(): Int {
        return listOf(ID, originalWidth, originalHeight, left, top, right, bottom).hashCode()
    }

    /**
     * ID_BYTES first, then the fields as comma-separated UTF-8 text, mirroring equals.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(
            "$originalWidth,$originalHeight,$left,$top,$right,$bottom".toByteArray(Charset.forName("UTF-8"))
        )
    }

    companion object {

        private const val ID = "com.weldaren.inkr.reader.app.components.CropBitmapTransformation"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))

    }

}
