package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import java.util.Date
import kotlin.math.min

/**
 * Utility class for conditional calculations on INKR's domain logic.
 * This object provides specialized functions to safely handle time comparisons and determine
 * monetization properties across various entities (e.g., [TitleScheduledMonetizationConfig],
 * [ChapterScheduledMonetizationConfig]) and target sections.
 *
 * **Usage Notes:**
 * - Use [getMinTime] to calculate the boundaries.
 * - Use [getEndInTimeRelatedToLimitTimeOffer] to calculate the boundaries when considering
 *   title/chapter limited-time offers.
 */
object ConditionUtils {

    /**
     * Determines the overlap or intersection of two time windows.
     *
     * The cases are as below:
     * - Case 1: time 1 end time -> valid, time 2 end time -> valid
     * - Case 2: time 1 end time -> invalid (time 1 never expires), time 2 end time -> valid
     * - Case 3: time 1 end time -> valid, time 2 end time -> invalid (time 2 never expires)
     * - Case 4 (invalid case): time 1 end time -> invalid (time 1 never expires), time 2 end time -> invalid (time 2 never expires)
     *
     * Calculates the effective end time when applying an additional limited-time offer.
     *
     * @param time1 The epoch time in milliseconds of the primary/bounding item.
     * @param time2Config The [TitleScheduledMonetizationConfig] representing a limited-time offer
     * that might apply.
     * @return The applicable end time in milliseconds. If both are valid, it returns the earliest
     * end time (the minimum overlap). If only one is valid, it returns that one.
     * Returns `-1L` if no valid end time is found.
     */
    fun getEndInTimeRelatedToLimitTimeOffer(time1: Long, time2Config: TitleScheduledMonetizationConfig?): Long {
        // The offer's end date counts only while the current time lies inside its start/end
        // window; an expired, not-yet-started or end-less offer becomes -1, so time1 alone
        // decides.
        val time2Sec = if (isTime2Valid(time2Config)) {
            time2Config?.endDate?.time ?: -1L
        } else {
            -1L
        }

        // Non-positive values mean "no end". For example, time1 = 5000 and offer end = 3000 give
        // 3000; time1 = 0 and offer end = 3000 give 3000; both non-positive give -1.
        val result = when {
            time1 > 0L && time2Sec > 0L -> min(time1, time2Sec)
            time1 <= 0L && time2Sec > 0L -> time2Sec
            time1 > 0L && time2Sec <= 0L -> time1
            else -> -1L
        }

        return result
    }

    /**
     * Determines the overlap or intersection of two time windows.
     *
     * The cases are as below:
     * - Case 1: time 1 end time -> valid, time 2 end time -> valid
     * - Case 2: time 1 end time -> invalid (time 1 never expires), time 2 end time -> valid
     * - Case 3: time 1 end time -> valid, time 2 end time -> invalid (time 2 never expires)
     * - Case 4 (invalid case): time 1 end time -> invalid (time 1 never expires), time 2 end time -> invalid (time 2 never expires)
     *
     * @param time1 The first epoch time in milliseconds.
     * @param time2 The second epoch time in milliseconds.
     * @return The minimum of [time1] and [time2] if both are valid (greater than 0).
     * If only one is valid, returns that one. Returns `-1L` if neither is valid.
     */
    fun getMinTime(time1: Long, time2: Long): Long {
        // Same rule as the offer overloads. For example, getMinTime(0, 7) = 7 and getMinTime(-5,
        // 0) = -1, so a caller can never get back a mix of two "no end" values.
        return when {
            time1 > 0L && time2 > 0L -> min(time1, time2)
            time1 <= 0L && time2 > 0L -> time2
            time1 > 0L && time2 <= 0L -> time1
            else -> -1L
        }
    }

    /**
     * Calculates the effective end time when applying an additional limited-time offer.
     *
     * @param time1 The primary epoch time in milliseconds.
     * @param time2Config The [ChapterScheduledMonetizationConfig] for an overlapping limited-time offer.
     * @return The applicable end time in milliseconds. If valid, returns the earliest end time
     * (intersection of both periods). Returns `-1L` if no valid time is found.
     */
    fun getEndInTimeRelatedToLimitTimeOffer(time1: Long, time2Config: ChapterScheduledMonetizationConfig?): Long {
        // Same window check as the title overload; outside the window the chapter offer is
        // ignored.
        val time2Sec = if (isTime2Valid(time2Config)) {
            time2Config?.endDate?.time ?: -1L
        } else {
            -1L
        }

        val result = when {
            time1 > 0L && time2Sec > 0L -> min(time1, time2Sec)
            time1 <= 0L && time2Sec > 0L -> time2Sec
            time1 > 0L && time2Sec <= 0L -> time1
            else -> -1L
        }

        return result
    }

    /**
     * A null config or null start date reads as 0, so a missing start passes, but a missing end
     * date reads as 0 and always fails. Both bounds are strict, so the exact start or end instant
     * is outside.
     */
    private fun isTime2Valid(time2Config: TitleScheduledMonetizationConfig?): Boolean {
        val time2Sec = System.currentTimeMillis()

        return ((time2Config?.startDate?.time ?: 0L) < time2Sec &&
                (time2Config?.endDate?.time ?: 0L) > time2Sec)
    }

    /**
     * Same rule as the title overload: a missing end date always fails and the bounds are strict.
     */
    private fun isTime2Valid(time2Config: ChapterScheduledMonetizationConfig?): Boolean {
        val time2Sec = System.currentTimeMillis()

        return ((time2Config?.startDate?.time ?: 0L) < time2Sec &&
                (time2Config?.endDate?.time ?: 0L) > time2Sec)
    }

    /**
     * Scans a list of [Chapter]s to find the latest future expiration date for subscriber access.
     *
     * @param chapters The list of chapters to verify.
     * @return The highest epoch timestamp among chapters that are still active (future date).
     * Returns `0L` if no chapters or if current subscriptions are already fully expired.
     */
    fun getHighestSubscriberAccessEndedAt(chapters: List<Chapter>?): Long {
        // Past or null dates never replace the accumulator, so the result is either 0 or a time
        // after now. For example, [past, now+1h, now+2h] gives now+2h, and a null or empty list
        // gives 0. The clock is read once per chapter.
        return chapters?.fold(0L) { accumulator, chapter ->
            var highestVal = (chapter.subscriberAccessEndedAt)?.time ?: 0L
            if (highestVal > System.currentTimeMillis()) {
                if (highestVal <= accumulator) {
                    highestVal = accumulator
                }
            } else {
                highestVal = accumulator
            }

            highestVal
        } ?: 0L
    }

    /**
     * Checks the visibility of the share link on PMS title listings based on the section item type.
     *
     * If the section item type is [SectionItemType.StoreHome], it returns true only if the type is [SectionItemType.StoreHome.TopRentedByNewReader].
     * Otherwise, it returns true if the type is different from [SectionItemType.StoreLibrary],
     * [SectionItemType.Recommendation], and [SectionItemType.ViewerSimilar].
     */
    fun shouldShowPMSTitleListingShareLink(sectionItemType: SectionItemType?): Boolean {
        // Subtypes of StoreHome are matched here before the else branch, so TopRentedByNewReader
        // is the only StoreHome type that shows the link.
        return when (sectionItemType) {
            is SectionItemType.StoreHome -> {
                sectionItemType is SectionItemType.StoreHome.TopRentedByNewReader
            }

            else -> {
                sectionItemType !is SectionItemType.StoreLibrary &&
                        sectionItemType !is SectionItemType.Recommendation &&
                        sectionItemType !is SectionItemType.ViewerSimilar
            }
        }
    }
    /**
     * Calculate the number of Ads chapter N value
     */
    fun calculateNValue(
        originalNoAdsChapter: Int,
        originalNoCoinChapter: Int,
        originalNoMixedChapter: Int,
        numOfChapters: Int
    ): Int {
        // A positive mixed count short-circuits; otherwise the coin and ads counts are both taken
        // off the total. For example, 20 chapters, 5 ads, 3 coin and 0 mixed give 20 - 3 - 5 = 12.
        // The result is not clamped and can be negative.
        val isMixed = originalNoMixedChapter > 0

        // A positive mixed chapter count is used as the N value directly
        if (isMixed) {
            return originalNoMixedChapter
        }

        val isMixedIncludedToCoinChapter = originalNoCoinChapter > 0
        // This shadows the parameter, so the subtraction below uses the count after the coin
        // chapters are removed.
        val numOfChapters = if (isMixedIncludedToCoinChapter) {
            numOfChapters - originalNoCoinChapter
        } else {
            numOfChapters
        }

        val nVal = numOfChapters - originalNoAdsChapter

        return nVal
    }
}
