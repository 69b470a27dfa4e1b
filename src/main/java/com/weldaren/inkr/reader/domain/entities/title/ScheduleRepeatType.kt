/*
 * Lists the week, day and month repeat units with their string codes.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class ScheduleRepeatType(val value: String) {
    WEEK("week"),
    DAY("day"),
    MONTH("month")
}
