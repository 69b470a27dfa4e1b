/*
 * Ties manual and automatic scheduling to their string codes.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class ScheduleType(val value: String) {
    MANUAL("manual"),
    AUTO("auto");

    companion object {
        /**
         * Matches the code exactly and returns null for any unknown value rather than throwing.
         */
        fun fromValue(value: String): ScheduleType? {
            return when (value) {
                MANUAL.value -> MANUAL
                AUTO.value -> AUTO
                else -> null
            }
        }
    }
}
