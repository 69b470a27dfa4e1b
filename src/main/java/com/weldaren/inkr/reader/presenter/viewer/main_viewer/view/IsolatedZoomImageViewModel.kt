/*
 * Holds an isolated image's zoom state, its raw size, translation, scale limits and current scale,
 * and derives measured size as raw size times current scale.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.app.Application
import java.io.File

class IsolatedZoomImageViewModel(
    val application: Application, var file: File? = null,
    var rawWidth: Int = -1, var rawHeight: Int = -1) {

    var translateX = 0f
    var translateY = 0f
    var minScale = 1f
    var maxScale = 4f
    /**
     * -1 means unset; the first read stores minScale, so a minScale set before that read becomes
     * the starting scale.
     */
    var currentScale = -1f
        get() {
            if (field == -1f) { // uninitialized
                field = minScale
            }
            return field
        }

    /**
     * Truncated by toInt: rawWidth 1000 at scale 1.5 gives 1500.
     */
    val measureWidth: Int
        get() = (rawWidth * currentScale).toInt()

    val measureHeight: Int
        get() {
            return (rawHeight * currentScale).toInt()
        }


    fun reset() {
        currentScale = minScale
    }
}
