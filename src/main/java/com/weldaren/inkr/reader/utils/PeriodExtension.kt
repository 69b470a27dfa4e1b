package com.weldaren.inkr.reader.utils

import android.content.Context
import java.util.Locale
import org.joda.time.Period
import org.joda.time.format.PeriodFormat

/**
 * A period that has some length and no negative field.
 */
fun Period.isValid(): Boolean = values.all { it >= 0 } && values.any { it > 0 }

/**
 * The period in words ("7 days", "1 month") in the context's language.
 */
fun Period.toINKRDisplay(context: Context?): String {
    val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
    return PeriodFormat.wordBased(locale).print(this)
}
