/*
 * Holds a title's detail payload that Gson decodes; only tid and name are non-null, while summary,
 * image URLs, colors and artworkList may be null.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The artwork elements are Serializable, so Java serialization of this object can descend into
 * artworkList.
 */
data class CMSDetailTitleInfoResponse(
    @SerializedName("tid")
    val tid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("summary")
    val summary: CMSTitleSummaryResponse?,
    @SerializedName("thumbnailURL")
    val thumbnail: String?,
    @SerializedName("thumbnailAvgColor")
    val thumbnailColor: String?,
    @SerializedName("bannerURL")
    val banner: String?,
    @SerializedName("bannerAvgColor")
    val bannerColor: String?,
    @SerializedName("artworkList")
    val artworkList: List<CMSDetailTitleInfoArtworkResponse>?
) : Serializable
