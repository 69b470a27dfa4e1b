/*
 * Builds the display text for a title's detail screen: a pluralized chapter count and a
 * one-sentence release-frequency description. generateTextForReleaseFrequency is the entry point
 * for frequency text, and it picks a branch by sale status, release status, schedule display type
 * and schedule type. The manual and auto helpers build a frequency phrase and finish it through
 * combineFrequencyTextAndSimulpubText with an optional simulpub suffix. No state is shared; every
 * function reads only the IKDetailTitle it extends.
 */
package com.weldaren.inkr.reader.presenter.title_info.extensions

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleRepeatType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.domain.utils.concat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

/**
 * The count is passed twice: once to choose the plural form and once as the format argument.
 * Titles removed from sale use the unlocked-chapter plural instead of the plain chapter plural.
 */
fun IKDetailTitle.generateTextForNumberOfPublishedChapters(context: Context): String {
    return context.let { ctx ->
        if (this.isRemovedFromSale) {
            ctx.resources.getQuantityString(
                R.plurals.unlocked_chapter_count,
                this.totalPublishedChapters,
                this.totalPublishedChapters
            )
        } else {
            ctx.resources.getQuantityString(
                R.plurals.chapter_count,
                this.totalPublishedChapters,
                this.totalPublishedChapters
            )
        }
    }
}

/**
 * An empty simulpub text ends the sentence with "."; otherwise it is joined after a comma, so "New
 * chapter every day" becomes "New chapter every day, same time as Japan.".
 */
private fun combineFrequencyTextAndSimulpubText(simulpubText: String, frequencyText: String): String {
    return when (simulpubText.isEmpty()) {
        true -> frequencyText.concat(".")
        else -> frequencyText.concat(", ").concat(simulpubText)
    }
}

/**
 * Returns "" when not simulpub, so the combiner closes the sentence with a period. A null or
 * unlisted origin falls back to the generic country phrase.
 */
private fun getSimulpubTextInFrequencySection(simulpub: Boolean, country: StyleOrigin?): String {
    return when {
        !simulpub -> ""
        else -> when (country) {
            StyleOrigin.MANGA -> "same time as Japan."
            StyleOrigin.MANHUA -> "same time as China."
            StyleOrigin.MANHWA -> "same time as Korea."
            else -> "same time as original country."
        }
    }
}

/**
 * A null date gives "", and a formatting failure gives null, which callers turn into "".
 * Formatting uses UTC with US month names, so a date at 23:00 UTC shows that UTC day whatever the
 * device zone.
 */
private fun Date?.toReleaseScheduleDateString(): String? {
    this ?: return ""
    return try {
        SimpleDateFormat("MMM dd, yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(this)
    } catch (throwable: Throwable) {
        null
    }
}

// Turns an "HH:mm" string into "at h:mm AM/PM", or "" when it can't be read
private fun String?.atTime(): String {
    this ?: return ""
    return if (this.isNotEmpty()) {
        var mHour = ""
        var mMinute = ""
        // Input without a colon has no element at index 1 and returns "". The minute part is
        // copied through unchanged.
        val hh = this.split(":")
        mHour =  hh.firstOrNull() ?: return ""
        mMinute =  hh.getOrNull(1) ?: return ""
        val firstDigit = mHour.getOrNull(0)
        // Only one leading zero is dropped, so "09" becomes "9" and "00" becomes "0".
        if(firstDigit?.toString() == "0" && mHour.length > 1) {
            mHour = mHour.substring(1)
        }

        val intHour = mHour.toIntOrNull()
        if (intHour != null) {
            val hourText: String = when {
                intHour < 12 -> "AM"
                else -> "PM"
            }
            // With this mapping, "00:15" gives "at 12:15 AM", "12:00" gives "at 12:00 PM" and
            // "13:05" gives "at 1:05 PM".
            val showHour =  if (intHour > 12) { intHour - 12 } else if (intHour == 0) { 12 } else { intHour }
            return "at ".concat(showHour.toString()).concat(":").concat(mMinute).concat(" ").concat(hourText)
        }
        ""
    } else {
        ""
    }
}

/**
 * Values below 1 give "", and callers treat that as "no day to show".
 */
private fun Int.intToOrdinalNumberString(): String {
    val value = this
    return if(value < 1) "" else value.toString().let {
        when {
            // A tens digit of 1 forces "th", so 11 gives "11th" and 112 gives "112th", while 21
            // falls through to "21st".
            floor((value / 10).toDouble()) % 10 == 1.0 -> it + "th"
            else -> when(value % 10) {
                1 -> "st".let { st -> value.toString() + st }
                2 -> "nd".let { nd -> value.toString() + nd }
                3 -> "rd".let { rd -> value.toString() + rd }
                else ->  "th".let { th -> value.toString() + th }
            }
        }
    }.ifEmpty { "" }
}

private fun IKDetailTitle.generateTextForManualScheduling(): String {
    return when {
        // For this display type, both the nearest publish date and the weekly count must be
        // present, even though only the count appears in the text. For example, 3 gives "3 new
        // chapters every week".
        this.scheduleDisplay?.type == ScheduleDisplayType.SCHEDULE_CHAPTER.value -> {
            return when {
                this.nearestSchedulePublishChapterDate == null || this.noOfPublishedChaptersLast7Days == null -> ""
                else -> {
                    val simulpubText = getSimulpubTextInFrequencySection(this.isSimulpub ?: false, this.styleOrigin)
                    combineFrequencyTextAndSimulpubText(
                        simulpubText = simulpubText,
                        frequencyText = "${this.noOfPublishedChaptersLast7Days} new chapter${if (this.noOfPublishedChaptersLast7Days!! > 1) "s" else ""} every week"
                    )
                }
            }
        }
        this.scheduleDisplay?.type == ScheduleDisplayType.SPECIFIC_DATES.value -> {
            val today = Date()
            // The schedule date comes from the display text parsed as ISO 8601. Only a date later
            // than the device's current time produces text; past or unparsable dates give "".
            val nearestSchedule = ISO8601DateParser.parse(this.scheduleDisplay?.text)
            return when {
                nearestSchedule == null -> ""
                nearestSchedule.after(today) -> {
                    val simulpubText = getSimulpubTextInFrequencySection(this.isSimulpub ?: false, this.styleOrigin)
                    combineFrequencyTextAndSimulpubText(simulpubText, "New chapter will release on ${nearestSchedule.toReleaseScheduleDateString() ?: ""}")
                }
                else -> ""
            }
        }
        else -> ""
    }
}

private fun IKDetailTitle.generateTextForAutoScheduling(): String {
    return when {
        // Auto schedules produce text only for the "schedule-chapter" display type. A missing
        // repeat value or repeat type also returns "" early.
        this.scheduleDisplay?.type != "schedule-chapter" -> ""
        else -> {
            val repeatValue = this.scheduleAutoConfig?.repeatValue ?: return ""
            val repeatType = this.scheduleAutoConfig?.repeatType ?: return ""
            val frequencyText = when {
                repeatType == ScheduleRepeatType.DAY.value -> {
                    when {
                        // The configured day time goes through atTime, so a value of 2 with
                        // "09:30" gives "New chapter every 2 days at 9:30 AM".
                        repeatValue > 1 -> "New chapter every $repeatValue days " + "${this.scheduleAutoConfig?.config?.day?.atTime.atTime()}"
                        else -> "New chapter every day ${this.scheduleAutoConfig?.config?.day?.atTime.atTime()}"
                    }
                }
                repeatType == ScheduleRepeatType.MONTH.value -> {
                    when {
                        // Only single-month repeats name a day. A missing atDate becomes 0, which
                        // yields no ordinal and drops "on the"; atDate 2 gives "every month on the
                        // 2nd".
                        repeatValue > 1 -> "New chapter every $repeatValue months"
                        else -> (this.scheduleAutoConfig?.config?.month?.atDate ?: 0).intToOrdinalNumberString().let { ordinalString ->
                            "New chapter every month ${if(ordinalString.isNotBlank()) "on the" else ""} ${ordinalString}"
                        }
                    }
                }
                repeatType == ScheduleRepeatType.WEEK.value -> {
                    (this.scheduleAutoConfig?.config?.week?.weekDaysString() ?: "").let { weekDays ->
                        when {
                            // "on" is added only when the week-day string is not blank.
                            repeatValue > 1 -> "New chapter every $repeatValue weeks ${if(weekDays.isNotBlank()) "on" else ""} $weekDays"
                            else -> "New chapter every week ${if(weekDays.isNotBlank()) "on" else ""} $weekDays"
                        }
                    }
                }
                else -> ""
            }
            // Every auto branch, including an unmatched repeat type, ends in the same simulpub
            // combination.
            combineFrequencyTextAndSimulpubText(getSimulpubTextInFrequencySection(this.isSimulpub ?: false, this.styleOrigin), frequencyText)
        }
    }
}

fun IKDetailTitle.generateTextForReleaseFrequency(context: Context): String {
    context.let { ctx ->
        when {
            // The order of checks matters. A title removed from sale always shows the coin-unlock
            // notice, and any status other than ONGOING shows nothing before schedule data is
            // consulted.
            this.isRemovedFromSale -> {
                return ctx.getString(R.string.only_show_chapters_unlocked_with_coins)
            }
            this.releaseStatus != TitleStatus.ONGOING -> {
                return ""
            }
            // A manual note is shown verbatim whatever the schedule type, because this check comes
            // before the MANUAL and AUTO branches.
            this.scheduleDisplay?.type == "manual-note" -> {
                return this.scheduleDisplay?.text ?: ""
            }
            this.scheduleType == ScheduleType.MANUAL.value -> {
                return generateTextForManualScheduling()
            }
            this.scheduleType == ScheduleType.AUTO.value -> {
                return generateTextForAutoScheduling()
            }
            else -> return ""
        }
    }
}
