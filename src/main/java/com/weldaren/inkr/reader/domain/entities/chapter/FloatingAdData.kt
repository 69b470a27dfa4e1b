/*
 * Gson-parsed floating ad layout: a float page width plus the list of from/to position ranges.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FloatingAdData(
    @SerializedName("pageWidth") val pageWidth: Float,
    @SerializedName("positions") val positions: List<FloatingAdPosition>
) : Serializable
