package com.weldaren.inkr.reader.utils

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.SimpleSortOption
import java.util.Locale

/**
 * A byte count for display: 512 gives "512 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB".
 */
fun Long.toSizeString(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = this / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}

fun SimpleSortOption.toLocalizeString(context: Context): String =
    when (this) {
        SimpleSortOption.ASCENDING -> context.getString(R.string.sort_ascending)
        SimpleSortOption.DESCENDING -> context.getString(R.string.sort_descending)
    }
