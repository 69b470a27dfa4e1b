/*
 * Holds optional start and end bounds for a content query, which Gson writes as start and end and
 * which also supports Java serialization.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentQueryDateRange(
    @SerializedName(value = "start")
    val start: String? = null,
    @SerializedName(value = "end")
    val end: String? = null,
) : Serializable
