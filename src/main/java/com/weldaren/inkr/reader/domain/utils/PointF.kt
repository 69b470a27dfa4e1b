package com.weldaren.inkr.reader.domain.utils

/**
 * A point by its coordinates, kept free of android.graphics so the domain layer does not need it.
 */
data class PointF(
    val x: Float,
    val y: Float
)
