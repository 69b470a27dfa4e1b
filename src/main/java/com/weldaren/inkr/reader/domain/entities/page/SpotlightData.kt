/*
 * A spotlight area on a page, given as position x, y, size w, h and a blur amount, each of which
 * may be null.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpotlightData(
    @SerializedName("x")
    val x: Float?,
    @SerializedName("y")
    val y: Float?,
    @SerializedName("w")
    val w: Float?,
    @SerializedName("h")
    val h: Float?,
    @SerializedName("blur")
    val blur: Float?
) : Serializable
