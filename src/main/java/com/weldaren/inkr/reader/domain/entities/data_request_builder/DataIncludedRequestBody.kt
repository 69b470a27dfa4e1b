/*
 * Recursive request node made of the field names to fetch, an optional includeKey, and child nodes
 * of the same type keyed by string under "includes", so requests can nest to any depth.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataIncludedRequestBody(
        @SerializedName("fields")
        val fields: List<String>,
        @SerializedName("includeKey")
        var key: String? = null,
        @SerializedName("includes")
        var includes: HashMap<String, DataIncludedRequestBody>? = null
): Serializable
