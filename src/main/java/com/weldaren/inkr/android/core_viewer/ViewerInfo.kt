/*
 * Holds the viewer's layout and reading state as mutable properties. Two instances are equal when
 * their reading mode, sizes and direction match.
 */
package com.weldaren.inkr.android.core_viewer

import com.weldaren.inkr.android.core_viewer.support.ReadingMode

open class ViewerInfo(
    var readingMode: ReadingMode? = null,
    var viewerWidth: Int = 0,
    var viewerHeight: Int = 0,
    var readableWidth: Int = 0,
    var isLTR: Boolean = true,
    var pageSpacing: Int = 0
) {

    /**
     * Equality needs the same runtime class, so a subclass instance never equals a plain
     * ViewerInfo. pageSpacing takes no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewerInfo

        if (readingMode != other.readingMode) return false
        if (viewerWidth != other.viewerWidth) return false
        if (viewerHeight != other.viewerHeight) return false
        if (readableWidth != other.readableWidth) return false
        if (isLTR != other.isLTR) return false

        return true
    }

    override fun hashCode(): Int {
        // A null readingMode hashes to 0 through Kotlin's nullable hashCode, which keeps this
        // consistent with equals.
        var result = readingMode.hashCode()
        result = 31 * result + viewerWidth
        result = 31 * result + viewerHeight
        result = 31 * result + readableWidth
        result = 31 * result + isLTR.hashCode()
        return result
    }
}
