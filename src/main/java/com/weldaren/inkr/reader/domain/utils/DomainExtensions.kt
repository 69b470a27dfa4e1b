package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import java.util.Date

fun Date?.toISODateTimeString(): String? = this?.let { DateTimeUtils.toISODateTimeString(it) }

/**
 * Title id to read time as an ISO string; titles whose time can't be formatted are left out.
 */
fun List<BasicLibraryTitle>.titleWithTime(): Map<String, String> =
    mapNotNull {
        val dateTime = DateTimeUtils.toISODateTimeString(Date(it.date))
        if (dateTime.isNullOrEmpty()) null else it.id to dateTime
    }.toMap()

fun String.concat(other: String): String = this + other

@JvmName("concatStrings")
fun concat(first: String, second: String): String = first + second

/**
 * How many of these entries appear in others; a null list counts 0.
 */
fun List<String>?.containsCount(others: Collection<String>): Int =
    this?.count { others.contains(it) } ?: 0

/**
 * Style origin values the content query expects for a store category, e.g. WEBTOON gives
 * ["manhwa"].
 */
fun StoreCategory.toICQStyleOrigin(): List<String> =
    listOf(StoreCategory.toStyleOrigin(this).value)
