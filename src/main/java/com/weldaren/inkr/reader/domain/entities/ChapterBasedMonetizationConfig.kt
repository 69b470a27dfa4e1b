/*
 * Holds a title's chapter-based monetization settings, with every field nullable, readable by Gson
 * under the listed names and Serializable, plus a secondary constructor that builds it from the IK
 * model.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterBasedMonetizationConfig
import java.io.Serializable

data class ChapterBasedMonetizationConfig(
    @SerializedName("coinsPerChapter") val coinsPerChapter: Int?,
    @SerializedName("noAdsChapters") val noAdsChapters: Int?,
    @SerializedName("noMixedChapters") val noMixedChapters: Int?,
    @SerializedName("noCoinChapters") val noCoinChapters: Int?,
    @SerializedName("mixedChaptersRule") val mixedChaptersRule: TitleMixedChaptersRule?,
    @SerializedName("requireSubscriberToPurchaseAll") val requireSubscriberToPurchaseAll: Boolean?
) : Serializable {
    /**
     * Copies the IK fields across one to one, except mixChapterRule, which becomes
     * mixedChaptersRule through TitleMixedChaptersRule.fromString; a null rule stays null and
     * fromString is not called.
     */
    constructor(ikChapterBasedMonetizationConfig: IKChapterBasedMonetizationConfig): this(
        ikChapterBasedMonetizationConfig.coinsPerChapter,
        ikChapterBasedMonetizationConfig.noAdsChapters,
        ikChapterBasedMonetizationConfig.noMixedChapters,
        ikChapterBasedMonetizationConfig.noCoinChapters,
        ikChapterBasedMonetizationConfig.mixChapterRule?.let { TitleMixedChaptersRule.fromString(it) },
        ikChapterBasedMonetizationConfig.requireSubscriberToPurchaseAll
    )
}
