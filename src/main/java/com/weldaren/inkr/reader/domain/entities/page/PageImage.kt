/*
 * A page image's url and pixel width and height, read from same-named JSON keys; only url can be
 * reassigned after creation.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageImage(
    @SerializedName("url")
    var url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("regionIndex")
    val regionIndex: Int = 0,
) : Serializable
