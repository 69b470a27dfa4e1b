/*
 * Gson maps this title listing record from JSON keys that match the property names, and every
 * field is declared non-null.
 */
package com.weldaren.inkr.reader.domain.entities.title.listing

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.io.Serializable
import java.util.Date

/**
 * Because it implements java.io.Serializable, the LoadableImage and TitleStatus values it holds
 * must also be serializable when an instance is serialized.
 */
data class ListingListTitle(
        @SerializedName("titleId")
        val titleId : String,
        @SerializedName("name")
        val name : String,
        @SerializedName("thumbnail")
        val thumbnail : LoadableImage,
        @SerializedName("status")
        val status : TitleStatus,
        @SerializedName("lastUpdated")
        val lastUpdated : Date,
        @SerializedName("numOfChapters")
        val numOfChapters : Int
) : Serializable
