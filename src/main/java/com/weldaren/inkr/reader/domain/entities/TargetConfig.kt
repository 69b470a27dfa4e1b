/*
 * Holds two optional per-chapter coin targets and a list of chapter IDs, filled by Gson from the
 * named JSON keys. It is Serializable and can also be built from an IKTargetConfig.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKTargetConfig
import java.io.Serializable

data class TargetConfig(

    @SerializedName("targetCoinPerChapter")
    val targetCoinPerChapter: Int?,

    @SerializedName("targetIECoinPerChapter")
    val targetIECoinPerChapter: Int?,

    @SerializedName("chapterIDs")
    val chapterIds: List<String>?

) : Serializable {

    /**
     * Copies all three fields, taking chapterIds from chapterOIDs, and passes nulls through
     * unchanged.
     */
    constructor(ikTargetConfig: IKTargetConfig) : this(
        targetCoinPerChapter = ikTargetConfig.targetCoinPerChapter,
        targetIECoinPerChapter = ikTargetConfig.targetIECoinPerChapter,
        chapterIds = ikTargetConfig.chapterOIDs
    )

}
