/*
 * Collects optional filter, sort and paging settings for a content query and turns them into a
 * ContentQueryRequestBody. A caller gets a new Builder from builder() and sets values through
 * chained setters. Each setter stores its argument and returns the same Builder. The caller can
 * also merge a LocationConditions object, then calls build(), which passes every field to the
 * body's matching named parameter. Writes are last-write-wins, so the order of setter calls and
 * applyLocationConditions decides which value reaches the body. Every field starts as null, and
 * build() forwards any field still null as null.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.utils.LocationConditions

/**
 * Stateless holder whose only job is to hand out Builder instances, so no settings are shared
 * between callers through this object.
 */
object ContentQueryRequestBodyBuilder {

    /**
     * Mutable and not synchronized, so one instance is meant to be filled and built by a single
     * caller; every field stays null until a setter or applyLocationConditions assigns it.
     */
    class Builder {
        /**
         * Written by generes() and by applyLocationConditions; the Condition branches in
         * ContentSectionItemUtils always fill it, possibly with an empty list.
         */
        private var orGenres: List<String>? = null
        private var andGenres: List<String>? = null
        private var excludeGenres: List<String>? = null
        private var orKeywords: List<String>? = null
        private var orTags: List<String>? = null
        private var andTags: List<String>? = null
        private var releaseStatus: String? = null
        private var firstChapterPublishedDate: ContentQueryDateRange? = null
        private var latestChapterPublishedDate: ContentQueryDateRange? = null
        private var inRealtimeList: Boolean? = null
        private var limit: Int? = null
        /**
         * Held as a String rather than a ContentQueryOrder. order() converts through the enum's
         * value, while applyLocationConditions assigns the location's string directly.
         */
        private var order: String? = null
        private var orderDirection: ContentQueryOrderDirection? = null
        private var query: String? = null
        private var recent: Map<String, String>? = null
        private var filterOut: List<String>? = null
        private var matchMonetizationModel: List<String>? = null
        private var orPublishingMonetizationModel: List<String>? = null
        private var publishChapterDate: ContentQueryDateRange? = null
        private var orStyleOrigin: List<String>? = null
        private var orAgeRating: List<String>? = null
        private var orAudience: List<String>? = null
        private var inComingSoonList: Boolean? = null
        private var orMonetizationType: List<String>? = null
        /**
         * setUserPreferences accepts only a non-null map, and applyLocationConditions skips nulls,
         * so once this is set it cannot be reset to null on the same builder.
         */
        private var userPreferences: Map<String, Any>? = null
        private var opened: Map<String, String>? = null
        /**
         * No setter writes this field; only applyLocationConditions sets it, and build() passes it
         * under the parameter name excludeExplicit.
         */
        private var isExcludeExplicit: Boolean? = null

        /**
         * Like every setter here except setUserPreferences, this accepts null and stores it, so
         * passing null clears a value set earlier, including one merged from
         * applyLocationConditions.
         */
        fun inComingSoonList(inComingSoonList: Boolean?): Builder {
            this.inComingSoonList = inComingSoonList
            return this
        }

        /**
         * Stores into orGenres, not andGenres; andGeneres is the setter for the latter.
         */
        fun generes(orGenres: List<String>?): Builder {
            this.orGenres = orGenres
            return this
        }

        fun andGeneres(andGenres: List<String>?): Builder {
            this.andGenres = andGenres
            return this
        }

        /**
         * Stores into orKeywords; the Condition query branches pass their keywords list here.
         */
        fun keywords(orKeywords: List<String>?): Builder {
            this.orKeywords = orKeywords
            return this
        }

        fun orTags(orTags: List<String>?): Builder {
            this.orTags = orTags
            return this
        }

        fun andTags(andTags: List<String>?): Builder {
            this.andTags = andTags
            return this
        }

        fun releaseStatus(releaseStatus: String?): Builder {
            this.releaseStatus = releaseStatus
            return this
        }

        fun orAgeRating(orAgeRating: List<String>?): Builder {
            this.orAgeRating = orAgeRating
            return this
        }

        fun orAudience(orAudience: List<String>?): Builder {
            this.orAudience = orAudience
            return this
        }

        fun firstChapterPublishedDate(firstChapterPublishedDate: ContentQueryDateRange?): Builder {
            this.firstChapterPublishedDate = firstChapterPublishedDate
            return this
        }

        fun latestChapterPublishedDate(latestChapterPublishedDate: ContentQueryDateRange?): Builder {
            this.latestChapterPublishedDate = latestChapterPublishedDate
            return this
        }

        fun inRealtimeList(inRealtimeList: Boolean?): Builder {
            this.inRealtimeList = inRealtimeList
            return this
        }

        /**
         * No range check happens here; the Condition branches in ContentSectionItemUtils pass 15
         * or 20.
         */
        fun limit(limit: Int?): Builder {
            this.limit = limit
            return this
        }

        /**
         * Converts the enum to its value string before storing. For example,
         * order(ContentQueryOrder.DailyRank) stores DailyRank.value, and order(null) clears the
         * order.
         */
        fun order(order: ContentQueryOrder?): Builder {
            this.order = order?.value
            return this
        }

        fun orderDirection(orderDirection: ContentQueryOrderDirection?): Builder {
            this.orderDirection = orderDirection
            return this
        }

        fun query(query: String?): Builder {
            this.query = query
            return this
        }

        fun recent(recent: Map<String, String>?): Builder {
            this.recent = recent
            return this
        }

        fun opened(opened: Map<String, String>?): Builder {
            this.opened = opened
            return this
        }

        fun filterOut(filterOut: List<String>?): Builder {
            this.filterOut = filterOut
            return this
        }

        fun matchMonetizationModel(matchMonetizationModel: List<String>?): Builder {
            this.matchMonetizationModel = matchMonetizationModel
            return this
        }

        fun orPublishingMonetizationModel(orPublishingMonetizationModel: List<String>?): Builder {
            this.orPublishingMonetizationModel = orPublishingMonetizationModel
            return this
        }

        fun orStyleOrigin(orStyleOrigin: List<String>?): Builder {
            this.orStyleOrigin = orStyleOrigin
            return this
        }

        fun excludeGenres(excludeGenres: List<String>?): Builder {
            this.excludeGenres = excludeGenres
            return this
        }

        fun orMonetizationType(orMonetizationType: List<String>?): Builder {
            this.orMonetizationType = orMonetizationType
            return this
        }

        /**
         * Unlike the other setters, this parameter is non-null, so it cannot be used to clear
         * userPreferences.
         */
        fun setUserPreferences(userPreferences: Map<String, Any>): Builder {
            this.userPreferences = userPreferences
            return this
        }

        /**
         * publishChapterDate is the one field that applyLocationConditions never touches, so this
         * setter is the only way to fill it.
         */
        fun publishChapterDate(publishChapterDate: ContentQueryDateRange?): Builder {
            this.publishChapterDate = publishChapterDate
            return this
        }

        /**
         * Overlays a location's settings onto the builder field by field, and only where the
         * location's value is non-null. For example, a builder with limit 20 merged with a
         * location whose limit is null keeps 20, while a location with limit 10 replaces it.
         * Setters called after this method overwrite merged values, and values set before it
         * survive only where the location has null.
         */
        fun applyLocationConditions(locationCondition: LocationConditions?): Builder {
            // A null location leaves every field as it is and still returns the builder, so the
            // call chain continues.
            if (locationCondition == null) return this
            locationCondition.orGenres?.let {
                this.orGenres = it
            }
            locationCondition.andGenres?.let {
                this.andGenres = it
            }
            locationCondition.excludeGenres?.let {
                this.excludeGenres = it
            }
            locationCondition.orKeywords?.let {
                this.orKeywords = it
            }
            locationCondition.orTags?.let {
                this.orTags = it
            }
            locationCondition.andTags?.let {
                this.andTags = it
            }
            locationCondition.releaseStatus?.let {
                this.releaseStatus = it
            }
            locationCondition.firstChapterPublishedDate?.let {
                this.firstChapterPublishedDate = it
            }
            locationCondition.latestChapterPublishedDate?.let {
                this.latestChapterPublishedDate = it
            }
            locationCondition.inRealtimeList?.let {
                this.inRealtimeList = it
            }
            locationCondition.limit?.let {
                this.limit = it
            }
            // The location's order is already a string, so it is assigned as is, with no
            // ContentQueryOrder conversion.
            locationCondition.order?.let {
                this.order = it
            }
            locationCondition.orderDirection?.let {
                this.orderDirection = it
            }
            locationCondition.query?.let {
                this.query = it
            }
            locationCondition.recent?.let {
                this.recent = it
            }
            locationCondition.filterOut?.let {
                this.filterOut = it
            }
            locationCondition.matchMonetizationModel?.let {
                this.matchMonetizationModel = it
            }
            locationCondition.orPublishingMonetizationModel?.let {
                this.orPublishingMonetizationModel = it
            }
            locationCondition.orStyleOrigin?.let {
                this.orStyleOrigin = it
            }
            locationCondition.orAgeRating?.let {
                this.orAgeRating = it
            }
            locationCondition.orAudience?.let {
                this.orAudience = it
            }
            locationCondition.inComingSoonList?.let {
                this.inComingSoonList = it
            }
            locationCondition.orMonetizationType?.let {
                this.orMonetizationType = it
            }
            // The location can supply a map here even though setUserPreferences is the only setter
            // for this field.
            locationCondition.userPreferences?.let {
                this.userPreferences = it
            }
            locationCondition.opened?.let {
                this.opened = it
            }
            // This is the only place in the builder that isExcludeExplicit gets a value.
            locationCondition.isExcludeExplicit?.let {
                this.isExcludeExplicit = it
            }
            return this
        }

        /**
         * Reads the fields at call time and does not reset them. Calling build() again returns
         * another body with the same values, and setter calls made after build() affect only later
         * builds.
         */
        fun build(): ContentQueryRequestBody {
            return ContentQueryRequestBody(
                orGenres = orGenres,
                andGenres = andGenres,
                excludeGenres = excludeGenres,
                orKeywords = orKeywords,
                orTags = orTags,
                andTags = andTags,
                releaseStatus = releaseStatus,
                firstChapterPublishedDate = firstChapterPublishedDate,
                latestChapterPublishedDate = latestChapterPublishedDate,
                inRealtimeList = inRealtimeList,
                limit = limit,
                order = order,
                orderDirection = orderDirection,
                query = query,
                recent = recent,
                filterOut = filterOut,
                matchMonetizationModel = matchMonetizationModel,
                orPublishingMonetizationModel = orPublishingMonetizationModel,
                orStyleOrigin = orStyleOrigin,
                orAgeRating = orAgeRating,
                orAudience = orAudience,
                inComingSoonList = inComingSoonList,
                orMonetizationType = orMonetizationType,
                userPreferences = userPreferences,
                opened = opened,
                excludeExplicit = isExcludeExplicit,
                publishChapterDate = publishChapterDate
            )
        }
    }

    /**
     * Each call returns a new Builder with all fields null.
     */
    fun builder() = Builder()
}
