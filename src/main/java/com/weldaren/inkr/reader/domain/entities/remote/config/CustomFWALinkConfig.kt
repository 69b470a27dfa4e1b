/*
 * Holds three nullable strings that Gson fills from the annotated JSON keys, so a key missing from
 * the JSON leaves its field null.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomFWALinkConfig(
    @SerializedName("ie_comparison")
    val ieComparison: String?,
    @SerializedName("read_with_ink")
    val readWithInk: String?,
    @SerializedName("ie_free_period")
    val ieFreePeriod: String?
) : Serializable
