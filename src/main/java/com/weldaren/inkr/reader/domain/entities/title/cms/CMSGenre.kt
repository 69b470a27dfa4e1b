/*
 * A genre's name and oid, read by Gson under those keys and Java-serializable.
 */
package com.weldaren.inkr.reader.domain.entities.title.cms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSGenre (
    @SerializedName("name") val name : String,
    @SerializedName("oid") val oid : String
) : Serializable
