/*
 * Holds one creator's avatar URL, name and oid as a value that Gson reads from JSON.
 */
package com.weldaren.inkr.reader.domain.entities.title.cms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only oid is typed non-null.
 */
data class CMSCreator(
        @SerializedName("avatarURL") val avatarURL: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("oid") val oid: String
) : Serializable
