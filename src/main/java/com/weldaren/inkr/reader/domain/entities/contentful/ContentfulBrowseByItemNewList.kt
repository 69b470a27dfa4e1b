/*
 * Holds a named group of browse-by list sections deserialized by Gson; every field is nullable
 * because any JSON key may be absent.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByListItemSection

/**
 * The audiences field overrides the ContentfulSectionModel contract.
 */
data class ContentfulBrowseByItemNewList(
    @SerializedName("name")
    val name: String?,
    @SerializedName("audiences")
    override val audiences: List<String>?,
    @SerializedName("sections")
    val sections: List<BrowseByListItemSection>?
) : ContentfulSectionModel
