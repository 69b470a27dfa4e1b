/*
 * Holds one named browse-by list, read from JSON by Gson, with its audiences, entries and update
 * time.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable, so a JSON key that is absent simply leaves that property null.
 */
data class BrowseByList(
    @SerializedName("id") val id: String?,
    @SerializedName("listName") val listName: String?,
    @SerializedName("audiences") val audiences: List<String>?,
    @SerializedName("browseByList") val browseByList: List<BrowseByListItem>?,
    @SerializedName("updateAt") val updateAt: Date?
) : Serializable
