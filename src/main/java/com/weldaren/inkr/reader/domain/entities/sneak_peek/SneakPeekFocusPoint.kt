/*
 * Nullable x and y values read from an artwork's focusPoint JSON object.
 */
package com.weldaren.inkr.reader.domain.entities.sneak_peek

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SneakPeekFocusPoint(
    @SerializedName("x")
    val x: Float?,
    @SerializedName("y")
    val y: Float?
) : Serializable
