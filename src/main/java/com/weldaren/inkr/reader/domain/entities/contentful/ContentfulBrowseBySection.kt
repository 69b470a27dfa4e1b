/*
 * Converts a Gson-deserialized section model into the domain BrowseBySection, taking the id and
 * update time from a separately supplied sys object.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByCard
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseBySection

/**
 * audiences is the only property that overrides ContentfulSectionModel.
 */
data class ContentfulBrowseBySection(
    @SerializedName("name") val name: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("audiences") override val audiences: List<String>?,
    @SerializedName("cards") val cards: List<ContentfulBrowseByCard>?
) : ContentfulSectionModel {

    /**
     * Nullable fields pass through unchanged, so a missing cards list stays null rather than
     * becoming empty.
     */
    fun browseBySection(sys: ContentfulSysData): BrowseBySection {
        return BrowseBySection(
            id = sys.id,
            name = name,
            subText = subtext,
            audiences = audiences,
            // Cards that fail to map are dropped
            cards = cards?.mapNotNull { it.map(BrowseByCard::class.java) },
            updatedAt = sys.updatedAt
        )
    }
}
