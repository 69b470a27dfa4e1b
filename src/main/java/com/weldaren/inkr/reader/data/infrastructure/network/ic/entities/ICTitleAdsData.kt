/*
 * Serializable Gson payload whose per-chapter ad entries deserialize directly into the domain
 * ChapterAdData type, with no mapping step.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import java.io.Serializable

data class ICTitleAdsData(
    @SerializedName("chaptersAds")
    val chaptersAds: List<ChapterAdData>
) : Serializable
