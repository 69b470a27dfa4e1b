/*
 * Describes a scheduled switch from an original to a target chapter-based monetization config,
 * read via Gson and passable as Serializable; its checks compare the time window to the clock and
 * the two configs field by field.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ScheduledMonetizationCMSConfigV1 (
    @SerializedName("startDate")
    var startDate: Date? = null,

    @SerializedName("endDate")
    var endDate: Date? = null,

    @SerializedName("totalChapterAtStartDate")
    var totalChapterAtStartDate: Int? = null,

    @SerializedName("originalConfig")
    var originalConfig: ChapterBasedMonetizationConfig? = null,

    @SerializedName("targetConfig")
    var targetConfig: ChapterBasedMonetizationConfig? = null

): Serializable{
    fun isSaleOn(): Boolean {
        // A null date becomes 0, so a missing endDate keeps the sale off; both bounds are
        // inclusive.
        val start = startDate?.time ?: 0L
        val end = endDate?.time ?: 0L
        val now = System.currentTimeMillis()
        return start <= now && now <= end
    }

    /**
     * sale by showing price per chapter
     */
    fun saleCoin(): Boolean {
        // Missing values count as 0, e.g. target 3 against original 5 gives true.
        val isSaleCoin = (targetConfig?.coinsPerChapter?.toInt() ?: 0) < (originalConfig?.coinsPerChapter?.toInt() ?: 0)
        return isSaleCoin
    }

    /**
     * sale by show number of coin based chapter
     */
    fun saleNumOfCoin(): Boolean {
        val isSaleCoin = (targetConfig?.noCoinChapters?.toInt() ?: 0) < (originalConfig?.noCoinChapters?.toInt() ?: 0)
        return isSaleCoin
    }

    /**
     * sale by show number of mixed chapter
     */
    fun saleMixed(): Boolean {
        // Unlike the other checks, a rise here counts as a sale.
        val isSaleMixed = (targetConfig?.noMixedChapters?.toInt() ?: 0) > (originalConfig?.noMixedChapters?.toInt() ?: 0)
        return isSaleMixed
    }
}
