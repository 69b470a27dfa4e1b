/*
 * Pairs a nullable image URL with its average color for Gson parsing and Java serialization.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadableImageEntity(
    @SerializedName("url")
    val url: String?,
    @SerializedName("avgColor")
    val avgColor: String?,
) : Serializable
