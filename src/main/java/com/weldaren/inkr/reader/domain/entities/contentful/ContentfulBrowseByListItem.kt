/*
 * Holds one browse-by list entry read from JSON through Gson's SerializedName keys, and converts
 * it into the domain BrowseByListItem. Every field is nullable, so a missing key leaves null
 * rather than failing.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByListItem
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByLoadableImage
import java.io.Serializable
import java.util.HashMap

data class ContentfulBrowseByListItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("displayName")
    val displayName: HashMap<String, String>?,
    @SerializedName("displayConfig")
    val displayConfig: BrowseByLoadableImage?,
    @SerializedName("filteringCriteria")
    val filteringCriteria: FilteringCriteria?,
    @SerializedName("featuredTitles")
    val featuredTitles: List<String>?,
    @SerializedName("newList")
    val newList: String?,
    @SerializedName("popularList")
    val popularList: String?,
) : Serializable {
    fun toBrowseByListItem(): BrowseByListItem {
        // Arguments go in by position, so reordering either constructor could silently swap the
        // two String fields newList and popularList. Nulls pass through unchanged.
        return BrowseByListItem(
            key,
            displayName,
            displayConfig,
            filteringCriteria,
            featuredTitles,
            newList,
            popularList,
        )
    }
}
