package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig

/**
 * Returns true if the current timestamp is inside the schedule period
 */
fun TitleScheduledMonetizationConfig.isOnSchedule(): Boolean {
    val time2Sec = System.currentTimeMillis()

    // Same window rule as ConditionUtils: a missing start passes, a missing end always fails, and
    // both bounds are strict.
    return ((this.startDate?.time ?: 0L) < time2Sec && (this.endDate?.time ?: 0L) > time2Sec)
}

/**
 * Verify an target ID of ChapterScheduledMonetizationConfig.
 *
 * @param chapterId The target ID for verification.
 * @return `true` if the target chapter is applied IE schedule, `false` otherwise.
 */
fun ChapterScheduledMonetizationConfig.hasSaleForIE(chapterId: String?): Boolean {
    // A null or empty id returns false before the map is looked up.
    if (chapterId.isNullOrEmpty()) {
        return false
    }
    val targetConfig = this.newMapTargetConfigs[chapterId]
    val newCoinPerChapter = targetConfig?.first
    val newAdsPerChapter = targetConfig?.second
    val originalCoinPerChapter = this.originalCoinPerChapter

    // All three values must be present, the original price non-zero, and the new ads value in [0,
    // original) and below the new coin value. For example, original 5, new coin 4, ads 2 gives
    // true; ads 4, new coin 4 gives false.
    val hasSale = ((originalCoinPerChapter != null && newAdsPerChapter != null && newCoinPerChapter != null) &&
            originalCoinPerChapter != 0 && newAdsPerChapter >= 0 && newAdsPerChapter < originalCoinPerChapter && newAdsPerChapter < newCoinPerChapter)

    return hasSale
}

/**
 * Verify an target ID of ChapterScheduledMonetizationConfig has sales on coins.
 *
 * @return `true` if the target chapter has sales on coins, `false` otherwise.
 */
fun ChapterScheduledMonetizationConfig.hasSaleForNonIE(chapterId: String): Boolean {
    val targetConfig = this.newMapTargetConfigs[chapterId]
    val newCoinPerChapter = targetConfig?.first
    val originalCoinPerChapter = this.originalCoinPerChapter

    // The ads value is ignored here. The new coin price must be in [0, original), so original 5
    // and new 0 count as a sale.
    val hasSale = (originalCoinPerChapter != null && newCoinPerChapter != null && originalCoinPerChapter != 0 &&
            newCoinPerChapter >= 0 && newCoinPerChapter < originalCoinPerChapter)

    return hasSale
}

/**
 * Verify built-in the map config of ChapterScheduledMonetizationConfig.
 *
 * @return `true` if any target chapter is applied IE schedule, `false` otherwise.
 */
fun ChapterScheduledMonetizationConfig.hasSaleForIE(): Boolean {
    // True as soon as one entry meets the same rule as the per-chapter overload; an empty map
    // gives false.
    val hasSale = this.newMapTargetConfigs.any {
        val newCoinPerChapter = it.value?.first
        val newAdsPerChapter = it.value?.second
        val originalCoinPerChapter = originalCoinPerChapter

        val hasSale = ((originalCoinPerChapter != null && newAdsPerChapter != null && newCoinPerChapter != null) &&
                originalCoinPerChapter != 0 && newAdsPerChapter >= 0 && newAdsPerChapter < originalCoinPerChapter && newAdsPerChapter < newCoinPerChapter)

        return@any hasSale
    }

    return hasSale
}
