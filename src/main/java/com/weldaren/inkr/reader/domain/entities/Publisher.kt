/*
 * Holds a publisher's id, name, optional avatar and last-update time, filled by Gson from matching
 * JSON keys; only avatar may be null.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class Publisher(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("lastUpdated")
    val lastUpdated: Date,
): Serializable
