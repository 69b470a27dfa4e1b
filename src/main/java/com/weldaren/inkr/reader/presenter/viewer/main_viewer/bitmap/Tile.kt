/*
 * A mutable holder for one tile's rectangle, sample size, bitmap, bitmap rectangle, and loading
 * and visible flags.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap

import android.graphics.Bitmap
import android.graphics.Rect

class Tile {
    var rect: Rect? = null
    var sampleSize = 0
    var bitmap: Bitmap? = null
    var loading = false
    var visible = false
    var bitmapRect: Rect? = null
}
