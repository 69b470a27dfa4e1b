/*
 * Badges for a title's contextual info area, each carrying the single rank, timestamp or flag it
 * shows, while Explicit carries no data. Trending and StoreTrending both hold a daily rank.
 */
package com.weldaren.inkr.reader.domain.entities.title_badge

sealed class ContextualInfoArea : BadgeSystem() {
    data class Trending(val dailyRank: Long) : ContextualInfoArea()
    data class BestSeller(val allTimeRank: Long) : ContextualInfoArea()
    data class LatestUpdate(val latestChapterPublishedDate: Long) : ContextualInfoArea()
    data class NewReleases(val firstChapterFirstPublishedDate: Long) : ContextualInfoArea()
    /**
     * AgeRating, VisionSupported and SpecialDeal4Subscriber default their flag to false when
     * created without an argument.
     */
    data class AgeRating(val isMature: Boolean = false) : ContextualInfoArea()
    object Explicit : ContextualInfoArea()
    data class VisionSupported(val enableSmartZoom: Boolean = false) : ContextualInfoArea()
    data class SpecialDeal4Subscriber(val bulkDiscountEnable: Boolean = false) : ContextualInfoArea()
    data class StoreTrending(val dailyRank: Long) : ContextualInfoArea()
}
