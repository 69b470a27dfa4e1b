package com.weldaren.inkr.reader.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The class helps to parse an ISO 8601 date string to a date object, and contrary,
 * by a fixed format
 *
 */
class ISO8601DateParser {
    companion object {
        /**
         * Parses an ISO 8601 date string
         *
         * @param value a string value to be parsed
         * @return date object parsed from the string value, or null if it is empty or malformed
         */
        fun parse(value: String?): Date? {
            if (!value.isNullOrEmpty()) {
                // SimpleDateFormat is not thread-safe, so the formats are created on every call
                // instead of being shared.
                val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
                val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                val format3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mmz")
                var converted = ""
                try {
                    // Rewrite the zone suffix into a "GMT" form that SimpleDateFormat understands
                    converted = if (value.endsWith("Z")) {
                        // A trailing "Z" becomes "GMT-00:00", so "2020-01-02T03:04:05Z" becomes
                        // "2020-01-02T03:04:05GMT-00:00".
                        value.substring(0, value.length - 1) + "GMT-00:00"
                    } else {
                        // This expects a six-character offset, so "...05+07:00" becomes
                        // "...05GMT+07:00". Input shorter than six characters throws here and
                        // returns null.
                        value.substring(0, value.length - 6) + "GMT" + value.substring(value.length - 6, value.length)
                    }
                } catch (e: Exception) {
                    return null
                }
                var date: Date? = null
                // A dot means fractional seconds, so only the millisecond pattern is tried.
                if (converted.contains(".")) {
                    date = try { format2.parse(converted) } catch (e: Exception) { null }
                } else {
                    // The pattern with seconds is tried first, and the minutes-only pattern is the
                    // fallback.
                    try {
                        date = format1.parse(converted)
                    } catch (e: Exception) {
                        date = try { format3.parse(converted) } catch (e: Exception) { null }
                    }
                }
                return date
            }
            return null
        }

        /**
         * The function formats the date object to a string in UTC
         *
         * @param date a date object to be formatted
         * @return string formatted from the date object, or null if the date is null
         */
        fun format(date: Date?): String? {
            if (date == null) {
                return null
            }
            val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
            val utcTimeZone = TimeZone.getTimeZone("UTC")
            format1.timeZone = utcTimeZone
            val str = format1.format(date)
            // With the UTC zone, the "z" pattern prints "UTC", which becomes "+00:00", for example
            // "...05UTC" to "...05+00:00".
            val str1 = str.replace("UTC".toRegex(), "+00:00")
            return str1
        }
    }
}
