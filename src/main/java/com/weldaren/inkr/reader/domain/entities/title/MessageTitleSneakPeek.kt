/*
 * Describes a title sneak peek read by Gson, where SerializedName maps JSON keys like thumbnailUrl
 * and keyGenreList to renamed properties.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id is non-null; Serializable allows Java serialization of instances.
 */
data class MessageTitleSneakPeek(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("invalid") val invalid: Int?,
    @SerializedName("thumbnailUrl") val thumbnail: String?,
    @SerializedName("expectedDate") val expectedDate: String?,
    @SerializedName("keyGenreList") val keyGenres: String?,
    @SerializedName("selectedArtworks") val artworks: String?,
) : Serializable
