/*
 * Describes a placement by title ids, a minimum chapter count, a URL and a survey id, all
 * nullable; unlike the other config classes here it is not Serializable.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName

data class InkrNpsPlacement(
    @SerializedName("titleIds")
    val titleIds: List<String>?,
    @SerializedName("minimumChapterRead")
    val minimumChapterRead: Int?,
    @SerializedName("typeformURL")
    val typeformURL: String?,
    @SerializedName("surveyOid")
    val surveyOid: String?
)
