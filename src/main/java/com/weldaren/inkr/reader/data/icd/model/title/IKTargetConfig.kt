/*
 * Holds per-chapter coin targets, one regular and one IE value, alongside a nullable list of
 * chapter OIDs.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

data class IKTargetConfig(
    @SerializedName("targetCoinPerChapter")
    val targetCoinPerChapter: Int?,
    @SerializedName("targetIECoinPerChapter")
    val targetIECoinPerChapter: Int?,
    @SerializedName("chapterOIDs")
    val chapterOIDs: List<String>?,
)
