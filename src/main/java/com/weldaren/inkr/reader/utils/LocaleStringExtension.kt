package com.weldaren.inkr.reader.utils

import java.util.Locale

/**
 * The text for the device language, else the English text; null when neither is present.
 */
fun Map<String, String>.getStringBaseOnLocale(): String? =
    this[Locale.getDefault().language] ?: this["en"]
