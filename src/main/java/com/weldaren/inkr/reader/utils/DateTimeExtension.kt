package com.weldaren.inkr.reader.utils

import java.util.Calendar
import java.util.Date

fun Long.isToday(): Boolean {
    val calendar = Calendar.getInstance()
    val currentDateWithoutTime = calendar.todayWithoutTime()
    val dateParamWithoutTime = calendar.dateWithoutTime(this)
    // Both sides are at local midnight, so any time on the same calendar day compares equal.
    return currentDateWithoutTime.compareTo(dateParamWithoutTime) == 0
}

fun Long.isYesterday(): Boolean {
    val calendar = Calendar.getInstance()
    val yesterdayWithoutTime = calendar.yesterdayWithoutTime()
    val dateParamWithoutTime = calendar.dateWithoutTime(this)
    return yesterdayWithoutTime.compareTo(dateParamWithoutTime) == 0
}

fun Long.isThisWeek(): Boolean {
    val calendar = Calendar.getInstance()
    // The week start follows the default locale's firstDayOfWeek, e.g. Sunday or Monday.
    val dateMin = calendar.firstDayOfThisWeek()
    val dateMax = calendar.lastDayOfThisWeek()
    val dateParamWithoutTime = calendar.dateWithoutTime(this)
    // Both bounds are inclusive and at midnight, covering all seven days of the week.
    return dateParamWithoutTime.compareTo(dateMin) >= 0 && dateParamWithoutTime.compareTo(dateMax) <= 0
}

fun Long.isLastWeek(): Boolean {
    val calendar = Calendar.getInstance()
    val dateMin = calendar.firstDayOfLastWeek()
    val dateMax = calendar.lastDayOfLastWeek()
    val dateParamWithoutTime = calendar.dateWithoutTime(this)
    return dateParamWithoutTime.compareTo(dateMin) >= 0 && dateParamWithoutTime.compareTo(dateMax) <= 0
}

fun Calendar.todayWithoutTime(): Date {
    this.timeInMillis = System.currentTimeMillis()
    this.clearTime()
    return this.time
}

fun Calendar.dateWithoutTime(date: Long): Date {
    this.timeInMillis = date
    this.clearTime()
    return this.time
}

fun Calendar.yesterdayWithoutTime(): Date {
    this.timeInMillis = System.currentTimeMillis()
    this.clearTime()
    this.add(Calendar.DATE, -1)
    return this.time
}

fun Calendar.firstDayOfThisWeek(): Date {
    this.timeInMillis = System.currentTimeMillis()
    this.clearTime()
    // Moves within the current week to its first day, keeping the midnight time.
    this[Calendar.DAY_OF_WEEK] = this.firstDayOfWeek
    return this.time
}

fun Calendar.lastDayOfThisWeek(): Date {
    this.timeInMillis = this.firstDayOfThisWeek().time
    this.clearTime()
    // Six days after the first day, at midnight; a later time that day still matches because
    // callers strip the time first.
    this.add(Calendar.DATE, 6)
    return this.time
}

fun Calendar.firstDayOfLastWeek(): Date {
    this.timeInMillis = this.firstDayOfThisWeek().time
    this.clearTime()
    // Stepping back one day lands in last week before snapping to its first day.
    this.add(Calendar.DATE, -1)
    this[Calendar.DAY_OF_WEEK] = this.firstDayOfWeek
    return this.time
}

fun Calendar.lastDayOfLastWeek(): Date {
    this.timeInMillis = this.firstDayOfThisWeek().time
    this.clearTime()
    this.add(Calendar.DATE, -1)
    return this.time
}

fun Calendar.clearTime() {
    // Sets the hour instead of clearing it so the result is always local midnight.
    this[Calendar.HOUR_OF_DAY] = 0
    this.clear(Calendar.MINUTE)
    this.clear(Calendar.SECOND)
    this.clear(Calendar.MILLISECOND)
}

// Null when missing, zero, or more than 30 days ahead
fun Long?.hackSubscriberAccessEndedAt(): Date? {
    val calendar = Calendar.getInstance().apply {
        add(Calendar.DATE, 30)
    }
    return if (this == null || this == 0L || Date(this).time > calendar.timeInMillis) null else Date(this)
}

fun Date.countDownTime() : String {
    val diffInMillis = this.time - Date().time
    val second = (diffInMillis / 1000) % 60
    val minute = ((diffInMillis / (60 * 1000)) % 60).toInt()
    val hour = ((diffInMillis / (60 * 60 * 1000)) % 24).toInt()
    // Example: 90,000,000 ms is 25 h, giving day 1 and "1d"; units smaller than the largest
    // non-zero one are dropped.
    val day = (diffInMillis / (24 * 60 * 60 * 1000)).toInt()

    // Past dates and anything under a minute give an empty string.
    return if (day > 0)
        "${day}d"
    else if (hour > 0)
        "${hour}h"
    else if (minute > 0)
        "${minute}m"
    else
        ""
}

fun Long?.hackSubscriberAccessTimeInSecs(): Long? {
    if (this != null) {
        // 2,592,000 s is 30 × 86,400, i.e. 30 days.
        if (this > 2592000)
            return null
    }
    return this
}
