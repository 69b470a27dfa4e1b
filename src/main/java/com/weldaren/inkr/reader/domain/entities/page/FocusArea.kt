/*
 * One focus area read by Gson from JSON, where every field is nullable. Callers supply their own
 * defaults for missing values, as getSpotlightRect does for imageScale, box and spotlight.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FocusArea constructor(
    @SerializedName("id")
    val id: String?,
    @SerializedName("duration")
    val duration: Float?,
    @SerializedName("box")
    val box: FocusAreaBox?,
    @SerializedName("spotlight")
    val spotlight: FocusAreaSpotlight?,
    @SerializedName("imageScale")
    val imageScale: Float?,
    @SerializedName("containsNextArea")
    val containsNextArea: Boolean?,
) : Serializable
