/*
 * Contract for decoding a whole image, addressed by content Uri, into one Bitmap.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

interface ImageDecoder {
    @Throws(Exception::class)
    fun decode(context: Context, uri: Uri): Bitmap
}
