/*
 * Nested banner data from JSON: a pageWidth and a list of IKNativeAdsBannerPosition from/to pairs,
 * both optional.
 */
package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName

data class IKNativeAdsBannerData(
    @SerializedName(value = "pageWidth") val pageWidth: Double?,
    @SerializedName(value = "positions") val positions: List<IKNativeAdsBannerPosition>?,
)
