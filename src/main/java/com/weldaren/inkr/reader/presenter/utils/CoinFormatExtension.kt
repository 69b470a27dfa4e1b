package com.weldaren.inkr.reader.presenter.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * A coin amount as shown on prices: 12500 gives "12,500" with grouping, "12500" without.
 */
fun Int.formatCoinDefault(grouping: Boolean): String =
    NumberFormat.getIntegerInstance(Locale.US).apply { isGroupingUsed = grouping }.format(this)
