/*
 * Holds a nullable display type string together with its text.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

data class IKScheduleDisplay(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
)
