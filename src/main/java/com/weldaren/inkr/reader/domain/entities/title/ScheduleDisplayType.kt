/*
 * Ties each schedule display mode to the string code it is stored under.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class ScheduleDisplayType(val value: String) {
    SCHEDULE_CHAPTER("schedule-chapter"),
    SPECIFIC_DATES("specific-dates");

    companion object {
        /**
         * Matches the code exactly and case-sensitively, and any unrecognised string returns null.
         */
        fun fromValue(value: String): ScheduleDisplayType? {
            return when (value) {
                SCHEDULE_CHAPTER.value -> SCHEDULE_CHAPTER
                SPECIFIC_DATES.value -> SPECIFIC_DATES
                else -> null
            }
        }
    }
}
