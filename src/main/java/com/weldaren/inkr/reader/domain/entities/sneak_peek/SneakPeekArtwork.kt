/*
 * One sneak peek artwork as Gson reads it, all fields nullable, unlike the non-null
 * SelectedArtwork; its focusPoint JSON object becomes a nested SneakPeekFocusPoint.
 */
package com.weldaren.inkr.reader.domain.entities.sneak_peek

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SneakPeekArtwork(
    @SerializedName("url")
    val url: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("zoomScale")
    val zoomScale: Float?,
    @SerializedName("focusPoint")
    val focusPoint: SneakPeekFocusPoint?,
    @SerializedName("textBgColor")
    val textBgColor: String?
) : Serializable
