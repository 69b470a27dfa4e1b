/*
 * Gson-mapped creator record with a name, an avatar URL, a creation date and free-form string
 * extras. It links to titles through IKTitleCreator entries, and ids with the ik-creator prefix
 * resolve to it.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

import java.util.Date

data class IKCreator(
    @SerializedName("oid") override val oid: String,
    @SerializedName("name") override val name: String?,
    @SerializedName("avatarURL") val avatarURL: String?,
    @SerializedName("titles") val titles: List<IKTitleCreator>?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("extras") val extras: Map<String, String>?,
): ICDBaseEntity
