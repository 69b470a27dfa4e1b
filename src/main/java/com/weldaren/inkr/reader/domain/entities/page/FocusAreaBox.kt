/*
 * The nullable x and y origin of a focus area, which getSpotlightRect subtracts from spotlight
 * coordinates.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FocusAreaBox(
    @SerializedName("x")
    val x: Float?,
    @SerializedName("y")
    val y: Float?,
) : Serializable
