/*
 * Holds one browse-by list section as Gson reads it from JSON. It turns that section into a
 * generic SectionItem by passing its fields, the locale, the filtering criteria and a
 * ContentSectionRepository to SectionItem.toGenericSectionItem.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.CuratedSectionType
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import java.io.Serializable

/**
 * Every field is nullable because Gson leaves absent JSON keys null. Java serialization of this
 * object also needs the values stored in extra to be serializable.
 */
data class BrowseByListSection(

    @SerializedName("sectionId")
    val sectionId: String?,

    @SerializedName("type")
    val type: CuratedSectionType?,

    @SerializedName("extra")
    val extra: HashMap<String, Any>?,

    @SerializedName("heading")
    val heading: HashMap<String, String>?,

    @SerializedName("subHeading")
    val subHeading: HashMap<String, String>?
) : Serializable {

    // Returns null unless both a non-empty section id and a type are present
    fun toGenericSectionItem(
        currentLocal: String,
        filteringCriteria: FilteringCriteria?,
        contentSectionRepository: ContentSectionRepository
    ): SectionItem? {
        // Rejects both a missing id and an empty id. After this check, sectionId smart-casts to a
        // non-null String.
        if (sectionId.isNullOrEmpty()) return null
        // The elvis return smart-casts type to non-null for the call below.
        type ?: return null

        // extra, heading, subHeading and filteringCriteria may still be null here and are passed
        // on unchanged.
        return SectionItem.toGenericSectionItem(
            currentLocal,
            sectionId,
            type,
            extra,
            heading,
            subHeading,
            filteringCriteria,
            contentSectionRepository
        )
    }
}
