/*
 * One from/to pair of nullable Double values that Gson reads.
 */
package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName

data class IKNativeAdsBannerPosition(
    @SerializedName(value = "from") val from: Double?,
    @SerializedName(value = "to") val to: Double?,
)
