/*
 * Describes a browse-by card decoded by Gson: a key, a name map, an image and filtering criteria.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

import java.io.Serializable
import java.util.HashMap

/**
 * All four fields are nullable; name is a JSON object read into String-to-String pairs.
 */
data class BrowseByCard(
        @SerializedName("key") val key: String?,
        @SerializedName("name") val name: HashMap<String, String>?,
        @SerializedName("displayConfig") val displayConfig: LoadableImage?,
        @SerializedName("filteringCriteria") val filteringCriteria: FilteringCriteria?
): Serializable
