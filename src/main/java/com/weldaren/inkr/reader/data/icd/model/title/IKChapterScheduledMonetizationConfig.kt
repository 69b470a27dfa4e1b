/*
 * Models a timed coin sale bound from JSON by Gson. isSaleOn tests the date window against the
 * clock. The saleCoin overloads compare the regular chapter price with target prices, and the
 * per-chapter overload looks prices up through newMapTargetConfigs.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IKChapterScheduledMonetizationConfig(
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("endDate") val endDate: Date?,
    @SerializedName("originalCoinPerChapter") val originalCoinPerChapter: Int?,
    @SerializedName("targetConfigs") val targetConfigs: List<IKTargetConfig>?
){
    /**
     * The map is rebuilt on every read. If a chapter OID appears in several targets, the later
     * target wins.
     */
    val newMapTargetConfigs: Map<String, Pair<Int?, Int?>> get() {
        val map = mutableMapOf<String, Pair<Int?, Int?>>()
        targetConfigs?.forEach { targetChapter ->
            targetChapter.chapterOIDs?.forEach { chapterOID ->
                map[chapterOID] = targetChapter.targetCoinPerChapter to targetChapter.targetIECoinPerChapter
            }
        }

        return map
    }

    fun isSaleOn(): Boolean {
        val startMillis = startDate?.time ?: 0L
        // A null date becomes 0, so a missing endDate makes the sale read as off.
        val endMillis = endDate?.time ?: 0L
        val now = System.currentTimeMillis()
        return startMillis <= now && now <= endMillis
    }

    fun saleCoin(): Boolean {
        targetConfigs?:return false
        if(targetConfigs.isNullOrEmpty())return false
        val originCoin = originalCoinPerChapter ?: 0
        val newCoin = targetConfigs.firstOrNull()?.targetCoinPerChapter ?: 0
        val newIECoin = targetConfigs.firstOrNull()?.targetIECoinPerChapter ?: 0
        // Returns true when either target is below the original. For example, original 5 with
        // targets 3 and 5 gives true, while targets 5 and 6 give false.
        return !(originCoin <= newCoin && originCoin <= newIECoin)
    }

    fun saleCoin(chapterId: String): Boolean {
        val monetization = newMapTargetConfigs[chapterId] ?: return false
        val newCoin = monetization.first ?: 0
        val newIECoin = monetization.second ?: 0
        val originCoin = originalCoinPerChapter ?: 0
        return !(originCoin <= newCoin && originCoin <= newIECoin)
    }
}
