/*
 * Keyword record that Gson builds from JSON, mapping each property to the key in its
 * SerializedName annotation.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IKKeyword(
    @SerializedName(value = "oid") override val oid: String,
    @SerializedName(value = "name") override val name: String?,
    @SerializedName(value = "createdAt") val createdAt: Date?,
    @SerializedName(value = "updatedAt") val updatedAt: Date?,
    @SerializedName(value = "extras") val extras: Map<String, String>?,
) : ICDBaseEntity
