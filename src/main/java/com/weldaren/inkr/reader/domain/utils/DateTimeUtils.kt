/*
 * Converts between Date objects and UTC timestamp strings in a fixed millisecond pattern with a
 * literal trailing Z, and orders two timestamp strings through Joda-Time's instant conversion. The
 * helpers are stateless and sit in a companion object. Each call builds its own SimpleDateFormat,
 * so no formatter instance is shared between calls or threads. Parsing tries the fixed pattern
 * first and falls back to Joda's DateTime string parsing.
 */
package com.weldaren.inkr.reader.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.MutableDateTime
import org.joda.time.convert.ConverterManager

class DateTimeUtils {
    companion object {

        fun toISODateTimeString(date: Date) : String? {
            return kotlin.runCatching {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(date)
            }.getOrNull()
        }

        fun fromISOStringToDate(value: String?): Date? {
            if(value == null || value.isEmpty()) {
                return null
            }

            // Returns null only for null or empty input; a string that neither the fixed pattern
            // nor Joda's parser accepts becomes the current time, so callers cannot tell bad input
            // from now.
            val date = kotlin.runCatching {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(value)
            }.getOrElse {
                kotlin.runCatching {
                    DateTime(value).toDate() ?: Date()
                }.getOrElse {
                    println("Failed to parse ISO DateTimeString")
                    Date()
                }
            }

            return date
        }

        fun compare(date1: String, date2: String): Boolean {
            val cm = ConverterManager.getInstance()
            val c = cm.getInstantConverter(date1)

            // Returns true if date1 is before date2
            val comparator1 = MutableDateTime()
            val comparator2 = MutableDateTime()
            comparator1.setChronology(c.getChronology(date1, null as Chronology?))
            comparator1.setMillis(c.getInstantMillis(date1, null))
            comparator2.setChronology(c.getChronology(date2, null as Chronology?))
            comparator2.setMillis(c.getInstantMillis(date2, null))
            return comparator1.compareTo(comparator2) < 0
        }

    }
}
