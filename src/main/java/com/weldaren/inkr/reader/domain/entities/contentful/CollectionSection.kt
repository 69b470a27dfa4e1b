/*
 * Describes a collection section of title ids with optional schedule, audience and status fields.
 * Every field is nullable and defaults to null, so callers can set only some of them, as
 * ContentfulCollectionSection.collectionSection does with id, name, subText and titleIds.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

data class CollectionSection(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("subText")
    val subText: String? = null,
    @SerializedName("titleIds")
    val titleIds: List<String>? = null,
    @SerializedName("oid")
    val oid: String? = null,
    @SerializedName("userAudienceOID")
    val userAudienceOID: String? = null,
    @SerializedName("startDate")
    val startDate: Date? = null,
    @SerializedName("endDate")
    val endDate: Date? = null,
    @SerializedName("status")
    val status: String? = null
) : Mappable, Serializable
