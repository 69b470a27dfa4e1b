/*
 * Gson-mapped genre record with a name, a type string, creation and update dates and string
 * extras; ids with the ik-genre prefix resolve to it.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class IKGenre(
    @SerializedName("oid") override val oid: String,
    @SerializedName("name") override val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("extras") val extras: Map<String, String>?,
): ICDBaseEntity
