/*
 * Maps a focus area's spotlight into display coordinates. Each edge is measured from the box
 * origin, divided by the area's imageScale, multiplied by the current scale, and then shifted by
 * the offsets.
 */
@file:JvmName("FocusAreaKt")

package com.weldaren.inkr.reader.domain.entities.page

import com.weldaren.inkr.reader.domain.utils.RectF

fun FocusArea.getSpotlightRect(
    offsetTop: Int,
    offsetLeft: Int,
    imageCurrentScale: Float = 1f
): RectF {
    val imageScale = imageScale ?: 1f
    // Example: with spotlight x 300, box x 100, imageScale 2, current scale 1.5 and offsetLeft 10,
    // left is (200/2)*1.5+10 = 160. Any missing value counts as 0.
    val left = (((this.spotlight?.data?.x ?: 0f) - (box?.x ?: 0f)) / imageScale) * imageCurrentScale + offsetLeft
    val top = (((this.spotlight?.data?.y ?: 0f) - (box?.y ?: 0f)) / imageScale) * imageCurrentScale + offsetTop
    return RectF(
        left = left,
        top = top,
        right = ((this.spotlight?.data?.w ?: 0f) / imageScale * imageCurrentScale + left),
        bottom = ((this.spotlight?.data?.h ?: 0f) / imageScale * imageCurrentScale + top)
    )
}
