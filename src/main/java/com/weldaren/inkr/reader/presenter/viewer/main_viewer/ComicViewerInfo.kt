/*
 * Extends the shared viewer settings with comic-specific state: whether the safe area is enabled,
 * the screen cutout rectangles and whether smart zoom is active. Equality and hashing add these
 * three fields to the base class's fields, so instances of this exact class are equal only when
 * all fields match.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Rect
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode

class ComicViewerInfo(
    readingMode: ReadingMode? = null,
    viewerWidth: Int = 0,
    viewerHeight: Int = 0,
    readableWidth: Int = 0,
    isLTR: Boolean = true,
    pageSpacing: Int = 0,
    var safeAreaEnable : Boolean = true,
    var cutoutScreen: List<Rect>? = null,
    var smartZoomActivated: Boolean = false
) : ViewerInfo(
    readingMode = readingMode,
    viewerWidth = viewerWidth,
    viewerHeight = viewerHeight,
    readableWidth = readableWidth,
    isLTR = isLTR,
    pageSpacing = pageSpacing
) {
    /**
     * Sums cutout heights (bottom minus top), so rects spanning 0..80 and 2200..2240 give 80 + 40
     * = 120, and a null list gives 0. The sum is cached on first read, so later changes to
     * cutoutScreen are not reflected.
     */
    val cutoutValue by lazy {
        var cutout = 0
        cutoutScreen?.forEach { item ->
            val valueCutout = item.bottom - item.top
            cutout += valueCutout
        }
        cutout
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ComicViewerInfo

        if (safeAreaEnable != other.safeAreaEnable) return false
        if (cutoutScreen != other.cutoutScreen) return false
        if (smartZoomActivated != other.smartZoomActivated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + safeAreaEnable.hashCode()
        // A null cutout list adds nothing to the hash
        cutoutScreen?.let { result = 31 * result + it.hashCode() }
        result = 31 * result + smartZoomActivated.hashCode()
        return result
    }

}
