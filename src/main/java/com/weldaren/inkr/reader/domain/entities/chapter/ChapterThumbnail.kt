/*
 * Holds a chapter thumbnail's image URL and average colour, read from the JSON key colorAvg;
 * either may be null.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChapterThumbnail(
    @SerializedName("url")
    val url: String?,
    @SerializedName("colorAvg")
    val color: String?
) : Serializable
