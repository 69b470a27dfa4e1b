/*
 * Serializable holder for an optional chapter list and a thumbnail flag. @SerializedName fixes the
 * Gson keys, so renaming the properties keeps the JSON format.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import java.io.Serializable

data class ChapterListWrapper(
    @SerializedName("hasThumbnail")
    val hasThumbnail: Boolean,
    @SerializedName("chapters")
    val chapters: List<Chapter>?
) : Serializable
