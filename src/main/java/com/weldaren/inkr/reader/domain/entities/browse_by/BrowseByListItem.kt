/*
 * Holds one browse-by entry that Gson fills from JSON, matching each property to the key named in
 * its SerializedName annotation; Serializable allows Java serialization when the nested types
 * support it too.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import java.io.Serializable
import java.util.HashMap

/**
 * Every property is nullable, so any key missing from the JSON stays null and callers must check
 * each one.
 */
data class BrowseByListItem(
    @SerializedName("key") val key: String?,
    @SerializedName("displayName") val displayName: HashMap<String, String>?,
    @SerializedName("displayConfig") val displayConfig: BrowseByLoadableImage?,
    @SerializedName("filteringCriteria") val filteringCriteria: FilteringCriteria?,
    @SerializedName("featuredTitles") val featuredTitles: List<String>?,
    @SerializedName("newList") val newList: String?,
    @SerializedName("popularList") val popularList: String?
): Serializable
