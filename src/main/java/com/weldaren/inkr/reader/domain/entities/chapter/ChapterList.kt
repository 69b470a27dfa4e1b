/*
 * Holds a title's chapter listing as Gson reads it from JSON; chapters may be null, so callers
 * must check before iterating.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChapterList(
    @SerializedName("hasThumbnail")
    val hasThumbnail: Boolean,
    @SerializedName("chapters")
    val chapters: List<Chapter>?,
    @SerializedName("releaseFrequency")
    val releaseFrequency: Int
) : Serializable
