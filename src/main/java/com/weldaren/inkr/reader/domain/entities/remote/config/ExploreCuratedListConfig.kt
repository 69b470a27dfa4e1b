/*
 * Carries a forced and a fallback id, whose shorter Kotlin names are mapped to their longer JSON
 * keys by the annotations.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExploreCuratedListConfig(
    @SerializedName("forced_contentful_id")
    val forceId: String,
    @SerializedName("fallback_contentful_id")
    val fallbackId: String
) : Serializable
