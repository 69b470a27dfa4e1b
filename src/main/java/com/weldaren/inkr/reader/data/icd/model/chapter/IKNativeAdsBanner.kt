/*
 * Banner entry that Gson reads, with a type string and its nested IKNativeAdsBannerData.
 */
package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName

data class IKNativeAdsBanner(
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "data") val data: IKNativeAdsBannerData?,
)
