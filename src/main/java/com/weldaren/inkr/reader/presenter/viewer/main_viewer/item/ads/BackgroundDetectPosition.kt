/*
 * Names two positions, top and bottom, as enum values.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

enum class BackgroundDetectPosition {
    TOP, BOTTOM
}
