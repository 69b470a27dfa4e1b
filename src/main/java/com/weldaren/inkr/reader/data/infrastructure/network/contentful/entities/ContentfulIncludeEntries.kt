/*
 * Holds the list read from a JSON "Entry" key, where each element is a ContentfulEntryResponse
 * whose fields have type T.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import java.io.Serializable

data class ContentfulIncludeEntries<T : Any>(
    @SerializedName("Entry")
    val entry: List<ContentfulEntryResponse<T>>,
) : Serializable
