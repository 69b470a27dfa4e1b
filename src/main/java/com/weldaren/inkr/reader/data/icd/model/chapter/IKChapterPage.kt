/*
 * One chapter page that Gson reads, with a required page string and an optional url.
 */
package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName

data class IKChapterPage(
    @SerializedName(value = "page") val page: String,
    @SerializedName(value = "url") val url: String?,
)
