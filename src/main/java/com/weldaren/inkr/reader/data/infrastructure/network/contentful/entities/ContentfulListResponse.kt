/*
 * Maps a paged Contentful list reply, with items typed by T and linked entries typed by Include.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import java.io.Serializable

/**
 * Paging values are kept as sent, and includes is null when the reply omits that field.
 */
data class ContentfulListResponse<T, Include : Any>(
    @SerializedName("total")
    val total: Int,
    @SerializedName("skip")
    val skip: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("items")
    val items: List<ContentfulEntryResponse<T>>,
    @SerializedName("includes")
    val includes: ContentfulIncludeEntries<Include>?
) : Serializable
