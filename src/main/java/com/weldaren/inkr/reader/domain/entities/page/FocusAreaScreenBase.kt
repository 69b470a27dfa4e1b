/*
 * Groups the focus areas that Gson reads under one JSON entry, together with that entry's own
 * nullable imageScale.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FocusAreaScreenBase(
    @SerializedName("imageScale")
    val imageScale: Float?,
    @SerializedName("focusAreas")
    val focusAreas: List<FocusArea>?,
) : Serializable
