/*
 * Holds genre, keyword and tag lists read by Gson; a missing key yields null, not an empty list.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilteringCriteria(
    @SerializedName("genres")
    val genres: List<String>?,
    @SerializedName("keywords")
    val keywords: List<String>?,
    @SerializedName("tags")
    val tags: List<String>?
) : Serializable
