/*
 * Holds a collection's optional background color string, read from the JSON key bgColor.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CollectionExtra(
    @SerializedName("bgColor")
    val color: String?
) : Serializable
