/*
 * Groups an optional section heading, a display type kept as a plain string, and a nullable list
 * of InkrTip entries decoded by Gson.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InkrTipsConfig(
    @SerializedName("section_heading")
    val sectionHeading: String?,
    @SerializedName("display_type")
    val displayType: String?,
    @SerializedName("tips")
    val tips: List<InkrTip>?
) : Serializable
