/*
 * Four float insets named top, left, right and bottom, read by Gson from the matching JSON keys
 * and Java-serializable.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EdgeInset(
    @SerializedName("top")
    val top: Float,
    @SerializedName("left")
    val left: Float,
    @SerializedName("right")
    val right: Float,
    @SerializedName("bottom")
    val bottom: Float
) : Serializable
