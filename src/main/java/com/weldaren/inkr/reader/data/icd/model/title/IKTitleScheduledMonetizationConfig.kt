/*
 * Holds a timed change of a title's per-chapter coin price, parsed by Gson, with checks for
 * whether the sale window is open and whether the price drops.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IKTitleScheduledMonetizationConfig(
    @SerializedName("startDate")
    val startDate: Date?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("totalChapterAtStartDate")
    val totalChapterAtStartDate: Int?,
    @SerializedName("originalConfig")
    val originalConfig: IKChapterBasedMonetizationConfig?,
    @SerializedName("targetConfig")
    val targetConfig: IKChapterBasedMonetizationConfig?,
) {
    /**
     * Both bounds are inclusive, and a missing date counts as epoch zero, so a null endDate always
     * makes this false.
     */
    fun isSaleOn(): Boolean {
        val start = startDate?.time ?: 0L
        val end = endDate?.time ?: 0L
        val now = System.currentTimeMillis()
        return start <= now && now <= end
    }

    val saleCoin: Boolean
        get() {
            // Missing prices count as 0; for example, no target and an original of 5 gives 0 < 5,
            // so this is true.
            val renewCoins = (targetConfig?.coinsPerChapter ?: 0)
            val originalCoins = (originalConfig?.coinsPerChapter ?: 0)
            return renewCoins < originalCoins
        }
}
