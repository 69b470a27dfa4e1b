/*
 * Gson reads this suggestion record, which pairs a title with its subscription flag. Unlike
 * ListingListTitle, lastUpdated is a Long here, and releaseFrequency may be null.
 */
package com.weldaren.inkr.reader.domain.entities.title.listing

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import java.io.Serializable

data class SuggestedSubscribeTitle(
    @SerializedName("titleId")
    val titleId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail")
    val thumbnail: LoadableImage,
    @SerializedName("releaseFrequency")
    val releaseFrequency: Int?,
    @SerializedName("lastUpdated")
    val lastUpdated: Long,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
) : Serializable
