/*
 * Holds an image URL and its average color, both nullable and named for Gson's JSON keys.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArtworkEntity(
    @SerializedName("url")
    val url: String?,
    @SerializedName("avgColor")
    val avgColor: String?
):  Serializable
