/*
 * Holds a time-boxed coin price change for chapters, filled by Gson from JSON or copied from the
 * IK data model by the secondary constructor. Callers check isSaleOn for the date window, then
 * call saleCoin to see whether a target price is below originalCoinPerChapter, either for the
 * config as a whole or for one chapter through the chapter-id map.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterScheduledMonetizationConfig
import java.io.Serializable
import java.util.Date

data class ChapterScheduledMonetizationConfig(
    @SerializedName("startDate")
    val startDate: Date?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("originalCoinPerChapter")
    val originalCoinPerChapter: Int?,
    @SerializedName("targetConfigs")
    val targetConfigs: List<TargetConfig>?,
) : Serializable {

    /**
     * Rebuilt on every read by flattening targetConfigs into a map from chapterId to
     * (targetCoinPerChapter, targetIECoinPerChapter). If a chapterId appears in several configs,
     * the later config wins.
     */
    val newMapTargetConfigs: Map<String, Pair<Int?, Int?>>
        get() {
            val map = hashMapOf<String, Pair<Int?, Int?>>()
            targetConfigs?.forEach { targetConfig ->
                targetConfig.chapterIds?.forEach { chapterId ->
                    map[chapterId] = Pair(targetConfig.targetCoinPerChapter, targetConfig.targetIECoinPerChapter)
                }
            }
            return map
        }

    constructor(ikChapterScheduleMonetizationConfig: IKChapterScheduledMonetizationConfig) : this(
        startDate = ikChapterScheduleMonetizationConfig.startDate,
        endDate = ikChapterScheduleMonetizationConfig.endDate,
        originalCoinPerChapter = ikChapterScheduleMonetizationConfig.originalCoinPerChapter,
        targetConfigs = ikChapterScheduleMonetizationConfig.targetConfigs?.map {
            TargetConfig(it)
        }
    )

    val isSaleOn: Boolean
        get() {
            // A null date becomes 0, so a missing endDate puts the window's end at the epoch and
            // makes the check false.
            val start = startDate?.time ?: 0L
            val end = endDate?.time ?: 0L
            val currentTime = System.currentTimeMillis()

            return start <= currentTime && currentTime <= end

        }

    /**
     * Looks only at the first target config, and a null price counts as 0. For example, original
     * 10 with targets (null, 12) compares 10 > 0, which gives true.
     */
    fun saleCoin(): Boolean {
        return if (targetConfigs.isNullOrEmpty()) {
            false
        } else {
            (originalCoinPerChapter ?: 0) > (targetConfigs.firstOrNull()?.targetCoinPerChapter ?: 0) ||
                    (originalCoinPerChapter ?: 0) > (targetConfigs.firstOrNull()?.targetIECoinPerChapter ?: 0)
        }
    }

    fun saleCoin(chapterId: String): Boolean {
        // A chapter absent from every target config is never on sale. For example, original 10
        // with targets (8, 12) gives 8 < 10, which is true.
        val targetConfigs = newMapTargetConfigs[chapterId] ?: return false
        val targetCoin = targetConfigs.first
        val targetIECoin = targetConfigs.second
        return (targetCoin ?: 0) < (originalCoinPerChapter ?: 0) ||
                (targetIECoin ?: 0) < (originalCoinPerChapter ?: 0)
    }
}
