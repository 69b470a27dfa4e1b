/*
 * Carries a page's top, left, right and bottom insets as floats, each defaulting to zero, read
 * from matching JSON keys through Gson.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SafeAreaInset(
    @SerializedName(value = "top") val top: Float = 0f,
    @SerializedName(value = "left") val left: Float = 0f,
    @SerializedName(value = "right") val right: Float = 0f,
    @SerializedName(value = "bottom") val bottom: Float = 0f
) : Serializable
