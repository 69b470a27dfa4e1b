/*
 * Gson-mapped model for a named list of sections, exposed as a section model through its
 * overridden audiences.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByListItemSection

/**
 * All properties are nullable, so missing JSON keys stay null.
 */
data class ContentfulBrowseByItemPopularList(
    @SerializedName("name")
    val name: String?,
    @SerializedName("audiences")
    override val audiences: List<String>?,
    @SerializedName("sections")
    val sections: List<BrowseByListItemSection>?
) : ContentfulSectionModel
