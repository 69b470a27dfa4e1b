package com.briravia.ui.kit.utils

import android.content.Context
import com.briravia.ui_kit.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Provides methods for calculating and returning relative dates in specific UI formats
 */
class RelativeDateTimeFormatter {
    /**
     * Different supported types and format of relative date and time
     */
    enum class Mode {
        /**
         * Each style comes in LONG and SHORT. STATIC compares calendar days, ELAPSED uses the
         * millisecond difference from now, and HYBRID picks one of the two depending on whether
         * the date falls on today.
         */
        STATIC_LONG, STATIC_SHORT, ELAPSED_LONG, ELAPSED_SHORT, HYBRID_LONG, HYBRID_SHORT
    }

    companion object {
        /**
         * Returns a formatted date [String] based on the [Mode] selected
         *
         * @param [context] The [Context] used to resolve resources
         * @param [mode] The type and format of the relative date string
         * @param [date] The date being compared
         * @param [withIn] Whether "in" should precede the date string when returned
         * @param [format] The date pattern passed to the static short format
         */
        fun getFormattedDate(
            context: Context,
            mode: Mode,
            date: Date,
            withIn: Boolean = true,
            format: String? = null
        ): String {
            // The HYBRID modes reach the else branch.
            return when (mode) {
                Mode.STATIC_LONG, Mode.STATIC_SHORT -> getStaticDateString(
                    context, mode, date, format
                )
                Mode.ELAPSED_LONG, Mode.ELAPSED_SHORT -> getElapsedTimeString(
                    context, mode, date, withIn
                )
                else -> getHybridTimeString(context, mode, date)
            }
        }

        /**
         * Returns a formatted date [String] based on the [Mode] selected.  If possible yesterday, today or tomorrow will be used.
         *
         * @param [context] The [Context] used to resolve resources
         * @param [mode] The format of the relative date string
         * @param [date] The date being compared
         * @param [format] The date pattern to be used in short mode in case the given [date] is not yesterday, today or tomorrow
         */
        fun getStaticDateString(
            context: Context,
            mode: Mode,
            date: Date,
            format: String? = null
        ): String {
            return when (mode) {
                // Yesterday, today and tomorrow are only detected within the same month and year.
                // Any other date gets the long locale date format.
                Mode.STATIC_LONG -> when (isNearEachOther(date, Date())) {
                    0                         -> context.resources.getString(R.string.today)
                    1                         -> context.resources.getString(R.string.tomorrow)
                    -1                        -> context.resources.getString(R.string.yesterday)
                    else                      -> DateFormat.getDateInstance(DateFormat.LONG)
                        .format(date)
                }
                Mode.STATIC_SHORT -> {
                    // Stays empty when the custom pattern fails to format, so a bad pattern gives
                    // "" instead of throwing.
                    var s: String = ""
                    when (isNearEachOther(date, Date())) {
                        0                         -> s =
                            context.resources.getString(R.string.today)
                        1                         -> s =
                            context.resources.getString(R.string.tomorrow)
                        -1                        -> s =
                            context.resources.getString(R.string.yesterday)
                        else                      -> try {
                            // An invalid pattern makes SimpleDateFormat throw
                            // IllegalArgumentException, which the catch below swallows.
                            if (format != null) {
                                val sdf =
                                    SimpleDateFormat(format, Locale.getDefault())
                                s = sdf.format(date)
                            } else {
                                s = DateFormat.getDateInstance(DateFormat.MEDIUM)
                                    .format(date)
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    s
                }
                else              -> ""
            }
        }

        /**
         * Returns the current time as a short time [String]
         */
        fun getStaticTimeString(): String {
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())
        }

        /**
         * Returns a formatted date [String] based on the [Mode] selected
         *
         * @param [context] The [Context] used to resolve resources
         * @param [mode] The format of the relative date string
         * @param [date] Instance of [Date] that needs to be compared
         */
        fun getStaticDateTimeString(
            context: Context,
            mode: Mode,
            date: Date
        ): String {
            // Same day rules as getStaticDateString, with the short locale time appended through
            // the at_time resource.
            return when (mode) {
                Mode.STATIC_LONG -> when (isNearEachOther(date, Date())) {
                    0                         -> context.resources.getString(R.string.today) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    1                         -> context.resources.getString(R.string.tomorrow) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    -1                        -> context.resources.getString(R.string.yesterday) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    else                      -> DateFormat.getDateInstance(DateFormat.LONG)
                        .format(date) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                }
                Mode.STATIC_SHORT -> when (isNearEachOther(date, Date())) {
                    0                         -> context.resources.getString(R.string.today) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    1                         -> context.resources.getString(R.string.tomorrow) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    -1                        -> context.resources.getString(R.string.yesterday) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                    else                      -> DateFormat.getDateInstance(DateFormat.MEDIUM)
                        .format(date) + " " + context.resources.getString(
                        R.string.at_time, DateFormat.getTimeInstance(DateFormat.SHORT)
                            .format(date)
                    )
                }
                else              -> ""
            }
        }

        /**
         * Returns a formatted elapsed time [String] based on the [Mode] selected
         *
         * @param [context] The [Context] used to resolve resources
         * @param [mode] The format of the relative date string
         * @param [date] Instance of [Date] that needs to be compared
         * @param [withIn] Whether "in" should precede the date string when returned
         */
        fun getElapsedTimeString(
            context: Context,
            mode: Mode,
            date: Date,
            withIn: Boolean = true
        ): String {
            // A positive difference means the date is in the future and a negative one means the
            // past. For example, a date 90 s ago gives -90000.
            return getElapsedTimeStringByDiff(
                context, date.time - Date().time, mode, withIn
            )
        }

        /**
         * Returns a formatted elapsed time [String] based on the [Mode] selected
         *
         * @param [context] The [Context] used to resolve resources
         * @param [diff] The time difference in milliseconds
         * @param [mode] The format of the relative date string
         * @param [withIn] Whether "in" should precede the date string when returned
         */
        fun getElapsedTimeStringByDiff(
            context: Context,
            diff: Long,
            mode: Mode,
            withIn: Boolean = true
        ): String {
            // Division truncates toward zero, so every unit keeps the sign of diff. For example,
            // -90000 ms gives -90 s, -1 min and 0 h. Months count as 30 days and years as 365.
            val secondsAgo: Long = diff / 1000
            val minutesAgo: Long = secondsAgo / 60
            val hoursAgo: Long = minutesAgo / 60
            val daysAgo: Long = hoursAgo / 24
            val weeksAgo: Long = daysAgo / 7
            val monthsAgo: Long = daysAgo / 30
            val yearsAgo: Long = daysAgo / 365
            return when (mode) {
                // The first band whose absolute value is under its limit wins. For example, -90 s
                // fails the seconds band and -1 min passes the minutes band, giving a "1 minute
                // ago" style string.
                Mode.ELAPSED_LONG                -> when {
                    abs(secondsAgo) < 60  -> getElapsedString(
                        context, if (withIn) R.string.in_second else R.string.second, if (withIn) R.string.in_seconds else R.string.seconds, R.string.second_ago, R.string.seconds_ago, secondsAgo
                    )
                    abs(minutesAgo) < 60  -> getElapsedString(
                        context, if (withIn) R.string.in_minute else R.string.minute, if (withIn) R.string.in_minutes else R.string.minutes, R.string.minute_ago, R.string.minutes_ago, minutesAgo
                    )
                    abs(hoursAgo) < 24    -> getElapsedString(
                        context, if (withIn) R.string.in_hour else R.string.hour, if (withIn) R.string.in_hours else R.string.hours, R.string.hour_ago, R.string.hours_ago, hoursAgo
                    )
                    abs(daysAgo) < 7      -> getElapsedString(
                        context, if (withIn) R.string.in_day else R.string.day, if (withIn) R.string.in_days else R.string.days, R.string.day_ago, R.string.days_ago, daysAgo
                    )
                    abs(weeksAgo) < 4 || monthsAgo == 0L -> getElapsedString(
                        context, if (withIn) R.string.in_week else R.string.week, if (withIn) R.string.in_weeks else R.string.weeks, R.string.week_ago, R.string.weeks_ago, weeksAgo
                    )
                    abs(monthsAgo) < 12 || yearsAgo == 0L -> getElapsedString(
                        context, if (withIn) R.string.in_month else R.string.month, if (withIn) R.string.in_months else R.string.months, R.string.month_ago, R.string.months_ago, monthsAgo
                    )
                    else                  -> getElapsedString(
                        context, if (withIn) R.string.in_year else R.string.year, if (withIn) R.string.in_years else R.string.years, R.string.year_ago, R.string.years_ago, yearsAgo
                    )
                }
                Mode.ELAPSED_SHORT               -> when {
                    abs(secondsAgo) < 60  -> getElapsedString(
                        context, if (withIn) R.string.in_sec else R.string.sec, if (withIn) R.string.in_secs else R.string.secs, R.string.sec_ago, R.string.secs_ago, secondsAgo
                    )
                    abs(minutesAgo) < 60  -> getElapsedString(
                        context, if (withIn) R.string.in_min else R.string.min, if (withIn) R.string.in_mins else R.string.mins, R.string.min_ago, R.string.mins_ago, minutesAgo
                    )
                    abs(hoursAgo) < 24    -> getElapsedString(
                        context, if (withIn) R.string.in_hr else R.string.hr, if (withIn) R.string.in_hrs else R.string.hrs, R.string.hr_ago, R.string.hrs_ago, hoursAgo
                    )
                    abs(daysAgo) < 7      -> getElapsedString(
                        context, if (withIn) R.string.in_day else R.string.day, if (withIn) R.string.in_days else R.string.days, R.string.day_ago, R.string.days_ago, daysAgo
                    )
                    abs(weeksAgo) <= 4    -> getElapsedString(
                        context, if (withIn) R.string.in_wk else R.string.wk, if (withIn) R.string.in_wks else R.string.wks, R.string.wk_ago, R.string.wks_ago, weeksAgo
                    )
                    abs(monthsAgo) < 12 || yearsAgo == 0L -> getElapsedString(
                        context, if (withIn) R.string.in_mo else R.string.mo, if (withIn) R.string.in_mos else R.string.mos, R.string.mo_ago, R.string.mos_ago, monthsAgo
                    )
                    else                  -> getElapsedString(
                        context, if (withIn) R.string.in_yr else R.string.yr, if (withIn) R.string.in_yrs else R.string.yrs, R.string.yr_ago, R.string.yrs_ago, yearsAgo
                    )
                }
                else                             -> ""
            }
        }

        fun getCountdownTime(date: Date): String {
            val diff = date.time - Date().time
            val secondsLeft = (diff / 1000 % 60).toInt()
            val minutesLeft = (diff / (60 * 1000) % 60).toInt()
            val hoursLeft = (diff / (60 * 60 * 1000) % 24).toInt()
            val daysLeft = (diff / (24 * 60 * 60 * 1000)).toInt()
            var countdown = ""
            if (daysLeft > 0) countdown += "" + daysLeft + "d:"
            if (countdown.isNotEmpty() || hoursLeft > 0) countdown += "" + hoursLeft + "h:"
            if (countdown.isNotEmpty() || minutesLeft > 0) countdown +=
                "" + minutesLeft + "m:"
            if (countdown.isNotEmpty() || secondsLeft > 0) countdown +=
                "" + secondsLeft + "s"
            return countdown
        }

        /**
         * Returns a time [String] based on the [Mode] selected
         *
         * @param [context] The [Context] used to resolve resources
         * @param [mode] The format of the relative date string
         * @param [date] Instance of [Date] that needs to be compared
         */
        fun getHybridTimeString(
            context: Context,
            mode: Mode,
            date: Date
        ): String {
            // Both calendars use the default time zone. "Same day" means the same calendar date,
            // not within 24 hours: 23:50 yesterday against 00:10 now counts as a different day.
            val thenCal = Calendar.getInstance()
            val nowCal = Calendar.getInstance()
            thenCal.time = date
            nowCal.time = Date()
            // For another day, long mode shows date plus time, while short mode shows only the
            // date in MEDIUM format.
            return if (thenCal[Calendar.YEAR] == nowCal[Calendar.YEAR] && thenCal[Calendar.MONTH] == nowCal[Calendar.MONTH] && thenCal[Calendar.DAY_OF_MONTH] == nowCal[Calendar.DAY_OF_MONTH]) getElapsedTimeString(
                context, if (mode === Mode.HYBRID_LONG) Mode.ELAPSED_LONG else Mode.ELAPSED_SHORT, date
            ) else if (mode === Mode.HYBRID_LONG) getStaticDateTimeString(
                context, Mode.STATIC_LONG, date
            ) else getStaticDateString(context, Mode.STATIC_SHORT, date)
        }

        /**
         * Returns `0` if the parameters are the same day
         * Returns `1` if the first parameter is a day after the second
         * Returns `-1` if the first parameter is a day before the second
         * Returns `99` if they are not in the same month of the same year
         *
         * @param [date1] One of two dates being compared
         * @param [date2] One of two dates being compared
         */
        private fun isNearEachOther(date1: Date, date2: Date): Int {
            // Calendar.getInstance uses the default time zone and locale, so the day boundaries
            // follow the device setting.
            val date1Calendar = Calendar.getInstance()
            val date2Calendar = Calendar.getInstance()
            date1Calendar.time = date1
            date2Calendar.time = date2
            // Dates in different months return 99 even when they are one day apart. For example,
            // 31 Jan against 1 Feb gives 99, so callers fall back to a plain date.
            return if (date1Calendar[Calendar.YEAR] == date2Calendar[Calendar.YEAR] && date1Calendar[Calendar.MONTH] == date2Calendar[Calendar.MONTH]) {
                // The result is the signed day difference. For example, the 15th against the 13th
                // gives 2, which matches no today, tomorrow or yesterday branch.
                date1Calendar[Calendar.DAY_OF_MONTH] - date2Calendar[Calendar.DAY_OF_MONTH]
            } else 99
        }

        /**
         * Returns the formatted [String] for the given elapsed value
         *
         * @param [context] The [Context] used to resolve resources
         * @param [resIdIn] Resource ID for the string, one time unit in the future
         * @param [resIdIn_s] Resource ID for the string, more than one time unit in the future
         * @param [resIdAgo] Resource ID for the string, one time unit in the past
         * @param [resIdAgo_s] Resource ID for the string, more than one time unit in the past
         * @param [value] The value
         */
        private fun getElapsedString(
            context: Context,
            resIdIn: Int,
            resIdIn_s: Int,
            resIdAgo: Int,
            resIdAgo_s: Int,
            value: Long
        ): String {
            // A value of 0 is not greater than 0, so it takes the past branch with the plural
            // resource.
            return if (value > 0) {
                // The count is passed as the format argument of the string resource.
                if (value == 1L) context.resources.getString(
                    resIdIn, value
                ) else context.resources.getString(
                    resIdIn_s, value
                )
            } else {
                // abs makes past strings show a positive count. For example, -3 is formatted as 3
                // with the "ago" resource.
                if (value == -1L) context.resources.getString(
                    resIdAgo, abs(value)
                ) else context.resources.getString(
                    resIdAgo_s, abs(value)
                )
            }
        }

        /**
         * Returns date in following format : d'st' MMM (ex: 27th Aug)
         *
         * @param [currentCalDate] Date to format
         */
        fun getDateStringWithDaySuffix(currentCalDate: Date): String? {
            // Returns null when anything in formatting throws.
            var formattedDate: String? = null
            try {
                val calendar = Calendar.getInstance()
                calendar.time = currentCalDate
                val dayNumberSuffix = getDayNumberSuffix(calendar[Calendar.DAY_OF_MONTH])
                // The suffix is quoted so SimpleDateFormat prints it literally. Without an
                // explicit locale the month name follows the default locale.
                val dateFormat: DateFormat = SimpleDateFormat("d'$dayNumberSuffix' MMM")
                formattedDate = dateFormat.format(currentCalDate.time)
            } catch (e: Throwable) {
            }
            return formattedDate
        }

        private fun getDayNumberSuffix(day: Int): String {
            // 11, 12 and 13 take "th" despite their last digit. Otherwise the last digit decides:
            // 21 gives "st", 22 "nd", 23 "rd", 24 "th".
            return if (day in 11..13) {
                "th"
            } else when (day % 10) {
                1    -> "st"
                2    -> "nd"
                3    -> "rd"
                else -> "th"
            }
        }
    }
}
