package com.weldaren.inkr.reader.utils

import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

private val nonASCIIRegex = Regex("[^\\x00-\\x7F]")

fun String?.removeNonASCII(): String? = this?.replace(nonASCIIRegex, "")

/**
 * Cuts the text to at most maxLength characters, e.g. for the 100 character limit of analytics
 * parameters.
 */
fun String?.trimText(maxLength: Int): String? =
    if (this != null && length > maxLength) substring(0, maxLength) else this

fun String.capitalizeFirstCharacter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Escapes backslashes and double quotes so the text can sit inside a double-quoted JavaScript
 * string.
 */
fun escapeDoubleQuote(text: String?): String =
    text.orEmpty().replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Short form of a count: 999 stays "999", 1250 gives "1.2K", 3400000 gives "3.4M".
 */
fun Number.toStringNumber(): String {
    val value = toLong()
    val absValue = abs(value)
    val (divisor, suffix) = when {
        absValue >= 1_000_000_000L -> 1_000_000_000L to "B"
        absValue >= 1_000_000L -> 1_000_000L to "M"
        absValue >= 1_000L -> 1_000L to "K"
        else -> return value.toString()
    }
    val scaled = (value * 10 / divisor) / 10.0
    val text = if (scaled % 1.0 == 0.0) scaled.toLong().toString() else scaled.toString()
    return text + suffix
}

/**
 * Groups thousands, e.g. 12500 gives "12,500".
 */
fun Number.formatNumber(): String = NumberFormat.getNumberInstance(Locale.US).format(this)

/**
 * How often, in seconds, a label showing the time to or from date should refresh: every second
 * within a minute, every minute within an hour, every hour within a day, then daily.
 */
fun calculateIntervalTimeInSecond(date: Date): Int {
    val distance = abs(date.time - System.currentTimeMillis()) / 1000
    return when {
        distance < 60 -> 1
        distance < 60 * 60 -> 60
        distance < 24 * 60 * 60 -> 60 * 60
        else -> 24 * 60 * 60
    }
}
