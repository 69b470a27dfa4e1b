/*
 * Non-null artwork display settings: image URL, color strings, zoom scale and a PointF focus
 * point.
 */
package com.weldaren.inkr.reader.domain.entities.sneak_peek

import com.weldaren.inkr.reader.domain.utils.PointF

data class SelectedArtwork(
    val url: String,
    val bgColor: String,
    val textColor: String,
    val zoomScale: Float,
    val focusPoint: PointF,
    val textBgColor: String
)
