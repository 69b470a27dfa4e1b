/*
 * Gson-mapped request body holding a substore, a max value, a list of audiences to exclude and an
 * exclude-explicit flag, written under snake_case JSON keys.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName

data class ContentStatsRequestBody (
        @SerializedName("substore")
        val substore: String,
        @SerializedName("max")
        val max: Int,
        @SerializedName("exclude_audience")
        val excludeAudience: List<String>,
        @SerializedName("exclude_explicit")
        val excludeExplicit: Boolean
)
