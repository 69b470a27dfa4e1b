package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.page.FocusArea
import com.weldaren.inkr.reader.domain.entities.page.getSpotlightRect
import kotlin.math.hypot

/**
 * Index of the focus area whose spotlight holds the tap, or else the one whose spotlight centre is
 * closest to it; -1 for no areas.
 */
fun calculateNearestFocusArea(
    focusAreas: List<FocusArea>,
    imageTopOffset: Int,
    imageLeftOffset: Int,
    tapPositionX: Float,
    tapPositionY: Float,
    imageItemCurrentZoom: Float
): Int {
    var nearestIndex = -1
    var nearestDistance = Float.MAX_VALUE
    focusAreas.forEachIndexed { index, focusArea ->
        val rect = focusArea.getSpotlightRect(imageTopOffset, imageLeftOffset, imageItemCurrentZoom)
        if (tapPositionX in rect.left..rect.right && tapPositionY in rect.top..rect.bottom) {
            return index
        }
        val distance = hypot(
            (rect.left + rect.right) / 2f - tapPositionX,
            (rect.top + rect.bottom) / 2f - tapPositionY
        )
        if (distance < nearestDistance) {
            nearestDistance = distance
            nearestIndex = index
        }
    }
    return nearestIndex
}
