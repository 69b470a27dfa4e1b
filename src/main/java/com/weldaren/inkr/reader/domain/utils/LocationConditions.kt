package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryDateRange
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryOrderDirection
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType

/**
 * Content query conditions a store location adds to its sections; a null field adds nothing.
 * Every location except the mature one hides explicit titles.
 */
enum class LocationConditions(
    val orGenres: List<String>? = null,
    val andGenres: List<String>? = null,
    val excludeGenres: List<String>? = null,
    val orKeywords: List<String>? = null,
    val orTags: List<String>? = null,
    val andTags: List<String>? = null,
    val releaseStatus: String? = null,
    val firstChapterPublishedDate: ContentQueryDateRange? = null,
    val latestChapterPublishedDate: ContentQueryDateRange? = null,
    val inRealtimeList: Boolean? = null,
    val limit: Int? = null,
    val order: String? = null,
    val orderDirection: ContentQueryOrderDirection? = null,
    val query: String? = null,
    val recent: Map<String, String>? = null,
    val filterOut: List<String>? = null,
    val matchMonetizationModel: List<String>? = null,
    val orPublishingMonetizationModel: List<String>? = null,
    val orStyleOrigin: List<String>? = null,
    val orAgeRating: List<String>? = null,
    val orAudience: List<String>? = null,
    val inComingSoonList: Boolean? = null,
    val orMonetizationType: List<String>? = null,
    val userPreferences: Map<String, Any>? = null,
    val opened: Map<String, String>? = null,
    val isExcludeExplicit: Boolean? = null,
) {
    NOT_DEFINED,
    EXPLORE(isExcludeExplicit = true),
    ACTION_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Action.value), isExcludeExplicit = true),
    ROMANCE_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Romance.value), isExcludeExplicit = true),
    ADVENTURE_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Adventure.value), isExcludeExplicit = true),
    COMEDY_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Comedy.value), isExcludeExplicit = true),
    FANTASY_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Fantasy.value), isExcludeExplicit = true),
    HORROR_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Horror.value), isExcludeExplicit = true),
    BL_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.BL.value), isExcludeExplicit = true),
    GL_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.GL.value), isExcludeExplicit = true),
    COMPLETED_SUBSTORE(releaseStatus = StoreCatalogSearchType.Popular.Completed.value, isExcludeExplicit = true),
    FREE_SUBSTORE(orMonetizationType = listOf(MonetizationType.FREE.value), isExcludeExplicit = true),
    MATURE_SUBSTORE(orAudience = listOf(StoreCatalogSearchType.Audience.Mature.value)),
    MANGA_SUBSTORE(orStyleOrigin = listOf(StoreCatalogSearchType.StyleOrigin.Manga.value), isExcludeExplicit = true),
    MANHUA_SUBSTORE(orStyleOrigin = listOf(StoreCatalogSearchType.StyleOrigin.Manhua.value), isExcludeExplicit = true),
    WEBTOON_SUBSTORE(orStyleOrigin = listOf(StoreCatalogSearchType.StyleOrigin.Webtoon.value), isExcludeExplicit = true),
    COMICS_SUBSTORE(orStyleOrigin = listOf(StoreCatalogSearchType.StyleOrigin.Comics.value), isExcludeExplicit = true),
    READ_WITH_INK_SUBSTORE(
        orMonetizationType = listOf(MonetizationType.SUBSCRIPTION_ONLY.value, MonetizationType.MIXED.value),
        isExcludeExplicit = true
    ),
}
