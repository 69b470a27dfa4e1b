package com.weldaren.inkr.reader.domain.utils

/**
 * A rectangle by its edges, kept free of android.graphics so the domain layer does not need it.
 */
data class RectF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
