/*
 * Holds the list of chapter ads that Gson reads from the JSON chaptersAds key, kept Serializable
 * for passing around.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import java.io.Serializable

data class CMSChapterAdsData (
    @SerializedName("chaptersAds")
    val chaptersAds: List<ChapterAdData>
) : Serializable
