/*
 * Carries one image's file, raw pixel size, safe-area rectangle, page-layout flags and an optional
 * already-loaded drawable.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import java.io.File

data class IsolatedZoomImageDataDTO(
    val file: File,
    val rawImageSize: Size,
    val safeArea: RectF,
    val isDoublePage: Boolean,
    val isImageAtBeginning: Boolean,
    val drawable: Drawable?
)
