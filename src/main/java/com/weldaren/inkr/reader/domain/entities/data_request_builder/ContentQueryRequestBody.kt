/*
 * Holds the criteria for a content query as one immutable-by-default value that Gson turns into a
 * JSON request body. Every criterion is nullable and defaults to null, so callers name only the
 * filters they want. Each property's JSON key comes from its SerializedName, not its Kotlin name;
 * for example orAudience is written as "orAudiences". The same Gson rendering also backs toString.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * The last three properties are var, so they can change after construction; because they sit in
 * the primary constructor, such changes also change equals and hashCode.
 */
data class ContentQueryRequestBody(
    @SerializedName("orGenres") val orGenres: List<String>? = null,
    @SerializedName("andGenres") val andGenres: List<String>? = null,
    @SerializedName("excludeGenres") val excludeGenres: List<String>? = null,
    @SerializedName("orKeywords") val orKeywords: List<String>? = null,
    @SerializedName("orTags") val orTags: List<String>? = null,
    @SerializedName("andTags") val andTags: List<String>? = null,
    @SerializedName("releaseStatus") val releaseStatus: String? = null,
    @SerializedName("firstChapterPublishedDate") val firstChapterPublishedDate: ContentQueryDateRange? = null,
    @SerializedName("latestChapterPublishedDate") val latestChapterPublishedDate: ContentQueryDateRange? = null,
    @SerializedName("inRealtimeList") val inRealtimeList: Boolean? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("order") val order: String? = null,
    @SerializedName("orderDirection") val orderDirection: ContentQueryOrderDirection? = null,
    @SerializedName("query") val query: String? = null,
    @SerializedName("recent") val recent: Map<String, String>? = null,
    @SerializedName("filterOut") val filterOut: List<String>? = null,
    @SerializedName("matchMonetizationModel") val matchMonetizationModel: List<String>? = null,
    @SerializedName("orPublishingMonetizationModel") val orPublishingMonetizationModel: List<String>? = null,
    @SerializedName("orStyleOrigin") val orStyleOrigin: List<String>? = null,
    @SerializedName("orAgeRating") val orAgeRating: List<String>? = null,
    @SerializedName("orAudiences") val orAudience: List<String>? = null,
    @SerializedName("inComingSoonList") val inComingSoonList: Boolean? = null,
    @SerializedName("orMonetizationType") val orMonetizationType: List<String>? = null,
    @SerializedName("userPreferences") val userPreferences: Map<String, Any>? = null,
    @SerializedName("opened") val opened: Map<String, String>? = null,
    @SerializedName("excludeExplicit") var excludeExplicit: Boolean? = null,
    @SerializedName("publishChapterDate") var publishChapterDate: ContentQueryDateRange? = null,
    @SerializedName("updatedSince") var updatedSince: Date? = null,
) : Serializable {
    // Returns the JSON body rather than the data-class field dump, so logging an instance shows
    // what the request would carry.
    override fun toString(): String {
        // Any exception during serialization yields an empty string instead of propagating.
        return try {
            // A default Gson leaves out null properties, so ContentQueryRequestBody(limit = 10,
            // query = "x") gives JSON with only the "limit" and "query" keys.
            val gson = Gson()
            gson.toJson(this)
        } catch (ex: Exception) {
            ""
        }
    }
}
