/*
 * Holds one author entry that Gson decodes from the CMS title-detail JSON.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, and its Date field is also Serializable, so the whole record can go
 * through Java serialization.
 */
data class CMSAuthorResponse(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("oid")
    val oid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("updatedAt")
    val updatedAt: Date
): Serializable
