package com.weldaren.inkr.reader.domain.utils

/**
 * Titles served by the CMS carry ids that start with "ikcms-title".
 */
fun String?.isCmsTitle(): Boolean = this?.startsWith("ikcms-title") == true
