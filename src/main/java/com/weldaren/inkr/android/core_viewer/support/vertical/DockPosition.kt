package com.weldaren.inkr.android.core_viewer.support.vertical

/**
 * Each constant's comment sits on the line before the constant it describes.
 */
enum class DockPosition {
    // The item should lock to the top of view
    TOP, // The item should lock to the bottom of view
    BOTTOM, // The item should not lock to either top or bottom of view
    NONE
}
