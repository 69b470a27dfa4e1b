/*
 * Holds one title's detail record as Gson reads it from CMS JSON. Each property is bound to the
 * JSON key in its SerializedName annotation, not to the Kotlin name.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.io.Serializable
import java.util.Date

/**
 * Nullable properties may be missing from the JSON, while info, releaseStatus, updatedAt, alias
 * and publisher are typed non-null.
 */
data class CMSDetailTitleResponse(
    @SerializedName("info")
    val info: CMSDetailTitleInfoResponse,
    @SerializedName("keyGenreList")
    val keyGenreList: List<String>?,
    @SerializedName("creditList")
    val creditList: List<CMSTitleCreditResponse>?,
    @SerializedName("readingStyle")
    val readingStyle: String?,
    @SerializedName("readingDirection")
    val readingDirection: String?,
    @SerializedName("releaseStatus")
    val releaseStatus: TitleStatus,
    @SerializedName("updatedAt")
    val updatedAt: Date,
    @SerializedName("alias")
    val alias: List<String>,
    @SerializedName("publisher")
    val publisher: Int,
    @SerializedName("enableSafeArea")
    val enableSafeArea: Boolean?,
    @SerializedName("enableSmartZoom")
    val enableSmartZoom: Boolean?
) : Serializable
