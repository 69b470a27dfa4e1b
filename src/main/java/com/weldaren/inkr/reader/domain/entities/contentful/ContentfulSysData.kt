/*
 * Holds an entry's id and last update time from the sys block, both nullable.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ContentfulSysData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
) : Serializable
