/*
 * Carries one search suggestion read by Gson, with JSON keys fixed by SerializedName, and is Java
 * Serializable.
 */
package com.weldaren.inkr.reader.domain.entities.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuggestionItem(
    @SerializedName("type") val type: SuggestionType, // search, creator, genre, keyword
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
) : Serializable
