package com.weldaren.inkr.reader.utils

import kotlin.math.pow

/**
 * Rounds to the given number of decimal places, e.g. round(1.2345f, 2) gives 1.23.
 */
fun round(value: Float, decimalPlaces: Int): Float {
    val factor = 10.0.pow(decimalPlaces)
    return (kotlin.math.round(value * factor) / factor).toFloat()
}
