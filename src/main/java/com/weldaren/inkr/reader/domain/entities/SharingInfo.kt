/*
 * Defines the kinds of content that can be shared as a sealed hierarchy, so a `when` over
 * SharingInfo can cover every case without an else branch. Each subclass maps its fields to JSON
 * keys through Gson's SerializedName, and the base class implements Serializable so instances can
 * be passed through Java serialization.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class SharingInfo : Serializable {
    data class WebURL(
        @SerializedName("location") val location: String? = null
    ) : SharingInfo()

    /**
     * Only referralCode is required; every other field may be null and defaults to null when
     * constructed from Kotlin.
     */
    data class Referral(
        @SerializedName("medium") val medium: String? = null,
        @SerializedName("source") val source: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("referralCode") val referralCode: String,
        @SerializedName("inkValue") val inkValue: Int? = null
    ) : SharingInfo()

    data class Title(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("description") val description: String?,
    ) : SharingInfo()

    /**
     * Unlike Title, both id and currentUserId are required here, while every title field may be
     * null.
     */
    data class TitleRefer(
        @SerializedName("id") val id: String,
        @SerializedName("currentUserId") val currentUserId: String,
        @SerializedName("name") val name: String?,
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("titleName") val titleName: String?,
        @SerializedName("titleDescription") val titleDescription: String?,
        @SerializedName("titleBanner") val titleBanner: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("cardType") val cardType: String?
    ) : SharingInfo()
}
