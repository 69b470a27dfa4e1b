/*
 * Holds sneak-peek data that Gson reads from the annotated JSON keys, all fields nullable. Some
 * Kotlin names differ from their keys: thumbnail reads thumbnailUrl and keyGenres reads
 * keyGenreList.
 */
package com.weldaren.inkr.reader.domain.entities.sneak_peek

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class SneakPeek(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("invalid")
    val invalid: Boolean?,
    @SerializedName("thumbnailUrl")
    val thumbnail: String?,
    @SerializedName("expectedDate")
    val expectedDate: Date?,
    @SerializedName("keyGenreList")
    val keyGenres: List<String>?,
    @SerializedName("selectedArtworks")
    val artworks: List<SneakPeekArtwork>?
) : Serializable {
    /**
     * Drops the record only when invalid is exactly true; false or a null flag both return this
     * unchanged.
     */
    fun contentIfValid(): SneakPeek? {
        if (invalid == true) return null
        return this
    }
}
