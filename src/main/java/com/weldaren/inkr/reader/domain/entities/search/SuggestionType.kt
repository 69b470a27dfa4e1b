/*
 * Lists the kinds of suggestion; Gson reads them by their capitalized JSON names, while fromString
 * maps lowercase strings.
 */
package com.weldaren.inkr.reader.domain.entities.search

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.Keyword

enum class SuggestionType {
    @SerializedName("Creator")
    Creator,
    @SerializedName("Genre")
    Genre,
    @SerializedName("Keyword")
    Keyword,
    @SerializedName("Search")
    Search;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Creator", an empty string or any unknown value
         * all yield Search.
         */
        fun fromString(str: String): SuggestionType {
            return when (str) {
                "creator" -> Creator
                "genre" -> Genre
                "keyword" -> Keyword
                else -> Search
            }
        }
    }
}
