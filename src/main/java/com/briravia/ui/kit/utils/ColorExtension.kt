/*
 * Parses color strings with a fallback, judges lightness through HSL to pick a black or white
 * contrast color, sets alpha from a 0..1 fraction and blends two colors channel by channel.
 */
package com.briravia.ui.kit.utils

import android.graphics.Color

import androidx.core.graphics.ColorUtils

fun String?.parseColorWithDefault(defaultColor: Int? = null): Int =
    runCatching { Color.parseColor(this) }.getOrElse {
        defaultColor ?: Color.parseColor(DEFAULT_COLOR)
    }

/**
 * Shared buffer that isLightColor overwrites on each call instead of allocating a new array.
 */
val hsl = FloatArray(3)

fun Int.contrastColor(): Int = if (isLightColor()) Color.BLACK else Color.WHITE

fun Int.isLightColor(): Boolean {
    ColorUtils.colorToHSL(this, hsl)
    // hsl[2] is lightness in 0..1, and anything above 0.55 counts as light; for example, white
    // gives 1.0, so contrastColor returns black.
    return hsl[2] > 0.55
}

/**
 * The fraction is scaled and truncated, so 0.5 gives (0.5 * 255).toInt() = 127.
 */
fun Int.setAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())

fun Int.setAlpha(alpha: Double): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())

fun Int.interpolate(percent: Float, toColor: Int): Int {
    val fromA = Color.alpha(this)
    val fromR = Color.red(this)
    val fromG = Color.green(this)
    val fromB = Color.blue(this)

    val toA = Color.alpha(toColor)
    val toR = Color.red(toColor)
    val toG = Color.green(toColor)
    val toB = Color.blue(toColor)

    // Each channel moves from its start toward toColor by percent, truncated, and shl applies
    // after the addition, so the sum lands in its channel position; for example, alpha 0 to 255 at
    // 0.5 gives 127 shl 24.
    val a = (fromA + ((toA - fromA) * percent).toInt() shl 24)
    val r = (fromR + ((toR - fromR) * percent).toInt() shl 16)
    val g = (fromG + ((toG - fromG) * percent).toInt() shl 8)
    val b = (fromB + ((toB - fromB) * percent).toInt())

    return a or r or g or b
}

private const val DEFAULT_COLOR = "#FFFFFF"
