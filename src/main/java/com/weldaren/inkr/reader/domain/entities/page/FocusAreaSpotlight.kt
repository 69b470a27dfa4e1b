/*
 * Pairs a spotlight's type with its data, from which getSpotlightRect reads x, y, w and h.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FocusAreaSpotlight(
    @SerializedName("type")
    val type: SpotlightType?,
    @SerializedName("data")
    val data: SpotlightData?
) : Serializable
