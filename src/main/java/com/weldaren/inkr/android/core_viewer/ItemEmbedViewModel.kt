/*
 * Holds an item's sizing state: a zoom scale plus the source size that its measured dimensions
 * derive from.
 */
package com.weldaren.inkr.android.core_viewer

import android.app.Application

/**
 * rawWidth and rawHeight describe the source content and default to -1. viewerInfo supplies the
 * readable width that every measurement is based on.
 */
abstract class ItemEmbedViewModel(
    private val application: Application,
    var viewerInfo: ViewerInfo,
    val rawWidth: Int = -1,
    val rawHeight: Int = -1
) {
    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
        const val NO_SCALE_VALUE = -1f
    }

    abstract val persistentSize: Boolean
    open val minScale = MIN_SCALE
    open val maxScale = MAX_SCALE
    /**
     * The value -1 marks the scale as unset; the first read replaces it with minScale, so a
     * subclass's overridden minScale becomes the start value.
     */
    open var currentScale: Float = NO_SCALE_VALUE
        get() {
            if (field == NO_SCALE_VALUE) {
                field = minScale
            }
            return field
        }
        set(value) {
            field = value
        }
    abstract fun layoutId(): Int

    open val measureWidth: Int
        get() {
            // Example: readableWidth 400 at scale 1.5 gives 600.
            return currentScale.times(viewerInfo.readableWidth).toInt()
        }

    open val measureHeight: Int
        get() {
            val rawHeight = rawHeight.toFloat()
            val rawWidth = rawWidth.toFloat()
            val measuredWidth = viewerInfo.readableWidth.toFloat()
            // Keeps the source aspect ratio at readable width, then applies scale. Example: raw
            // 800x1200, readableWidth 400, scale 2 gives 400/800 × 1200 × 2 = 1200.
            return (measuredWidth / rawWidth).times(rawHeight).times(currentScale).toInt()
        }

    open fun reset() {
        currentScale = minScale
    }

    /**
     * Converts a size from 160 dpi to targetDensity, adding 80 (half of 160) to round to nearest.
     * Example: size 3 at 240 gives (720 + 80) / 160 = 5. Density 0 or 160 returns size unchanged.
     */
    private fun scaleFromDensity(size: Int, targetDensity: Int): Int {
        return if (targetDensity == 0 || 160 == targetDensity) {
            size
        } else {
            (size.times(targetDensity).plus(80)).div(160)
        }
    }

    /**
     * Allow adding extra scale levels to redefine scale levels ordered from the smallest to the biggest
     */
    open val additionalScaleLevels: List<Float>
        get() = emptyList()
}
