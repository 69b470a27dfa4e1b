/*
 * Holds a collection section's fields as Gson reads them from Contentful JSON, and builds a
 * CollectionSection domain object from them together with the entry's sys metadata.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

data class ContentfulCollectionSection2(
    @SerializedName("name")
    val name: String?,
    @SerializedName("subtext")
    val subText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("audiences")
    override val audiences: List<String>?,
    @SerializedName("titles")
    val titles: List<String>?,
    @SerializedName("extra")
    val extra: CollectionExtra?,
    @SerializedName("metadataBadges")
    val metadataBadges: List<MetadataBadges>?,
    @SerializedName("displayedBookCover")
    val displayedBookCover: Boolean?,
) : ContentfulSectionModel {
    /**
     * The id and update time come from the sys argument, because this class has no fields for
     * them.
     */
    fun collectionSection(
        sys: ContentfulSysData,
    ): CollectionSection {
        // Only the raw type string is converted, through CollectionSectionType.read; every other
        // value, nulls included, is passed through as is.
        return CollectionSection(
            id = sys.id,
            name = name,
            subText = subText,
            type = CollectionSectionType.read(type),
            audiences = audiences,
            updatedAt = sys.updatedAt,
            titles = titles,
            extra = extra,
            metadataBadges = metadataBadges,
            displayedBookCover = displayedBookCover
        )
    }
}
