/*
 * Describes a time-boxed switch from one chapter-based monetization setup to another, and answers
 * whether that sale is running and which settings it changes. The secondary constructor converts
 * the data-layer model and wraps each nested config. The checks read only this object's fields and
 * the clock.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduledMonetizationConfig
import java.io.Serializable
import java.util.Date

data class TitleScheduledMonetizationConfig(
    @SerializedName("startDate")
    val startDate: Date?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("totalChapterAtStartDate")
    val totalChapterAtStartDate: Int?,
    @SerializedName("originalConfig")
    val originalConfig: ChapterBasedMonetizationConfig?,
    @SerializedName("targetConfig")
    val targetConfig: ChapterBasedMonetizationConfig?
) : Serializable {
    constructor(ikTitleScheduledMonetizationConfig: IKTitleScheduledMonetizationConfig) : this(
        startDate = ikTitleScheduledMonetizationConfig.startDate,
        endDate = ikTitleScheduledMonetizationConfig.endDate,
        totalChapterAtStartDate = ikTitleScheduledMonetizationConfig.totalChapterAtStartDate,
        originalConfig = ikTitleScheduledMonetizationConfig.originalConfig?.let { ChapterBasedMonetizationConfig(it) },
        targetConfig = ikTitleScheduledMonetizationConfig.targetConfig?.let { ChapterBasedMonetizationConfig(it) },
    )

    fun isSaleOn(): Boolean {
        // A missing start counts as 0 and never blocks the sale, but a missing end also counts as
        // 0, so a null endDate makes the result false.
        val startDate = this.startDate?.time ?: 0
        val endDate = this.endDate?.time ?: 0
        val now = System.currentTimeMillis()
        // Both bounds are inclusive: with start 1000, end 5000 and now 5000, the result is true.
        return startDate <= now && now <= endDate
    }

    /**
     * Missing configs or prices count as 0: target 3 against original 5 gives true, and a missing
     * original gives false unless the target is negative.
     */
    fun saleCoin(): Boolean {
        return (this.targetConfig?.coinsPerChapter ?: 0) < (this.originalConfig?.coinsPerChapter
            ?: 0)
    }

    fun saleNumOfCoin(): Boolean {
        return (this.targetConfig?.noCoinChapters ?: 0) < (this.originalConfig?.noCoinChapters ?: 0)
    }

    /**
     * Unlike the other checks, this one tests for an increase: target 4 mixed chapters against
     * original 2 returns true.
     */
    fun saleMixed(): Boolean {
        return (this.targetConfig?.noMixedChapters ?: 0) > (this.originalConfig?.noMixedChapters
            ?: 0)
    }
}
