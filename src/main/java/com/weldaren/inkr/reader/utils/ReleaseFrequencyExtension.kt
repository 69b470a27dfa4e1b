package com.weldaren.inkr.reader.utils

import android.content.Context
import com.weldaren.inkr.reader.R

/**
 * A release frequency in hours as display text: whole days when it divides into days, otherwise
 * hours. A null frequency counts as 0 hours.
 */
fun releaseFrequency(frequency: Int?, context: Context): String {
    val hours = frequency ?: 0
    return if (hours >= 24 && hours % 24 == 0) {
        val days = hours / 24
        context.resources.getQuantityString(R.plurals.frequency_days, days, days)
    } else {
        context.resources.getQuantityString(R.plurals.frequency_hours, hours, hours)
    }
}
