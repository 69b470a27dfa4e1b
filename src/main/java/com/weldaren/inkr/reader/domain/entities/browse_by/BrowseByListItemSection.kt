/*
 * Holds one section decoded by Gson from JSON keys such as sectionID, and converts it into a
 * BrowseByListSection carrying the same five values.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.CuratedSectionType
import java.io.Serializable
import java.util.HashMap

data class BrowseByListItemSection(
    @SerializedName("sectionID")
    val sectionId: String?,
    @SerializedName("type")
    val type: CuratedSectionType?,
    @SerializedName("extra")
    val extra: HashMap<String, Any>?,
    @SerializedName("heading")
    val heading: HashMap<String, String>?,
    @SerializedName("subheading")
    val subHeading: HashMap<String, String>?
) : Serializable {
    /**
     * Passes the five fields by position, with no checks or defaults, so their order must match
     * BrowseByListSection's constructor.
     */
    fun toBrowseByListSection(): BrowseByListSection {
        return BrowseByListSection(sectionId, type, extra, heading, subHeading)
    }
}
