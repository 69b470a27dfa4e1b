/*
 * The Gson names fix the JSON keys, so renaming these properties leaves the serialized keys
 * unchanged.
 */
package com.weldaren.inkr.reader.domain.entities.viewer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardedAdsTodayCount(
    @SerializedName("watchedDate")
    val watchedDate: Long,
    @SerializedName("watchedCount")
    val watchedCount: Int
) : Serializable
