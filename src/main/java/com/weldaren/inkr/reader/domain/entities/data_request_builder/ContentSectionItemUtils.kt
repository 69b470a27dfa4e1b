/*
 * Maps a SectionItemType to two request bodies: a content query body built through
 * ContentQueryRequestBodyBuilder, and a data request body for a list of title ids built through
 * DataRequestBodyBuilder. For the query body, each handled Condition subtype gets its own sort
 * order, direction, limit, optional 14-day date window and monetization filter. Recommendation
 * subtypes only forward their recent-title map and filter-out list. For the data body, every
 * handled type asks for the same section fields, key genres and chapter list. Both methods return
 * null for types they do not handle, so callers must handle null.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.util.Calendar

/**
 * Has no instance state; its functions live in the companion and are called on the class itself.
 */
class ContentSectionItemUtils {
    companion object {
        /**
         * Builds a query body or returns null for an unhandled type. The genres and keywords
         * arguments are read only in Condition branches, and recentTitleWithTime and filterOut
         * only in Recommendation branches, so arguments that do not fit the type are silently
         * ignored.
         */
        fun buildIcqRequestBody(
            type: SectionItemType,
            genres: List<String> = listOf(),
            keywords: List<String> = listOf(),
            recentTitleWithTime : Map<String, String>? = null,
            filterOut : List<String>? = null
        ): ContentQueryRequestBody? {
            // The branches are checked from top to bottom and the first match wins. Each test is
            // an is-check, so any subtype of a listed class also matches.
            return when {
                type is SectionItemType.Recommendation.Like
                        || type is SectionItemType.Recommendation.Subscribe
                        || type is SectionItemType.Recommendation.Read
                        || type is SectionItemType.Recommendation.TopPick
                        || type is SectionItemType.Recommendation.ReadingList
                        || type is SectionItemType.Recommendation.TitleStripList
                        || type is SectionItemType.Recommendation.Genres
                        || type is SectionItemType.Recommendation.Keywords
                        || type is SectionItemType.Recommendation.KeywordsTitleCard4
                        || type is SectionItemType.Recommendation.New
                        || type is SectionItemType.Recommendation.NewInViewer
                        || type is SectionItemType.Recommendation.ReadingBreakTitlesSection
                -> {
                    // Recommendation queries carry nothing but the recent map and filter-out list.
                    // If both are null, the body has every field null.
                    ContentQueryRequestBodyBuilder.builder()
                        .recent(recentTitleWithTime)
                        .filterOut(filterOut)
                        .build()
                }
                type is SectionItemType.Condition.LatestUpdates -> {
                    // Calendar.getInstance() starts from the current time in the default time
                    // zone. Adding -14 to DATE rolls back across month and year boundaries as
                    // needed, giving a moment exactly 14 calendar days earlier.
                    val fourteenDaysAgo = Calendar
                        .getInstance()
                        .apply {
                            add(Calendar.DATE, -14)
                        }
                    // ISO8601DateParser.format turns the earlier moment into a string, which
                    // becomes the sole constructor argument of ContentQueryDateRange on
                    // latestChapterPublishedDate. Results sort by latest chapter date, newest
                    // first, capped at 20. The monetization filter comes from type.type through
                    // getMonetizationModelFromType.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .limit(20)
                        .latestChapterPublishedDate(ContentQueryDateRange(ISO8601DateParser.format(fourteenDaysAgo.time)))
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Sets no date window and no monetization filter; it sorts by first chapter date
                // descending with a limit of 15.
                type is SectionItemType.Condition.RecentReleases -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.FirstChapterPublishedDate)
                        .limit(15)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .build()
                }
                // Rank-based orders use ASC throughout this method, while date and count orders
                // use DESC.
                type is SectionItemType.Condition.AllTimePopular -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.AllTimeRank)
                        .limit(15)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Weekly rank with a limit of 15. Like RecentReleases, this branch sets no
                // monetization filter.
                type is SectionItemType.Condition.TrendingOnINKR -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.WeeklyRank)
                        .limit(15)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .build()
                }
                type is SectionItemType.Condition.HotUpdate -> {
                    // Uses the same 14-day window on latestChapterPublishedDate as LatestUpdates,
                    // but orders by daily rank ascending.
                    val fourteenDaysAgo = Calendar
                        .getInstance()
                        .apply {
                            add(Calendar.DATE, -14)
                        }
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.DailyRank)
                        .latestChapterPublishedDate(ContentQueryDateRange(ISO8601DateParser.format(fourteenDaysAgo.time)))
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Same order as RecentReleases but with a limit of 20 and a monetization filter.
                type is SectionItemType.Condition.LatestRelease -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.FirstChapterPublishedDate)
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Differs from TopTrending only in its limit of 15 instead of 20.
                type is SectionItemType.Condition.TrendingInGenre -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.DailyRank)
                        .limit(15)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Sorted by liked count, highest first, with a limit of 20.
                type is SectionItemType.Condition.TopLiked -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.LikedCount)
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                type is SectionItemType.Condition.TopNew -> {
                    // Here the 14-day window is applied to firstChapterPublishedDate, unlike the
                    // latestChapterPublishedDate windows above.
                    val fourteenDaysAgo = Calendar
                        .getInstance()
                        .apply {
                            add(Calendar.DATE, -14)
                        }
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.DailyRank)
                        .firstChapterPublishedDate(ContentQueryDateRange(ISO8601DateParser.format(fourteenDaysAgo.time)))
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // The only branch that sets inRealtimeList(true), alongside the realtime rank
                // order.
                type is SectionItemType.Condition.TopReadRightNow -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.RealtimeRank)
                        .inRealtimeList(true)
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Sorted by subscribed count, highest first, with a limit of 20.
                type is SectionItemType.Condition.TopSubscribed -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.SubscribedCount)
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                // Daily rank ascending with a limit of 20 and no date window.
                type is SectionItemType.Condition.TopTrending -> {
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(genres)
                        .keywords(keywords)
                        .order(ContentQueryOrder.DailyRank)
                        .limit(20)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .matchMonetizationModel(type.type.getMonetizationModelFromType())
                        .build()
                }
                else -> {
                    // Any type not matched above yields null, including Condition subtypes without
                    // their own branch, Editorial and ViewerSimilar types.
                    null
                }
            }
        }

        /**
         * Builds the data body for the given title ids or returns null. With the default empty
         * list, the body is built with no ids.
         */
        fun buildIcdRequestBody(
            type: SectionItemType,
            titleIds : List<String> = listOf()
        ): DataRequestBody? {
            // All four non-null branches build the same body. The split only decides which types
            // get a body and which get null.
            return when {
                type is SectionItemType.Recommendation.Genres
                        || type is SectionItemType.Recommendation.KeywordsTitleCard4
                        || type is SectionItemType.Recommendation.Like
                        || type is SectionItemType.Recommendation.Read
                        || type is SectionItemType.Recommendation.ReadingList
                        || type is SectionItemType.Recommendation.Subscribe
                        || type is SectionItemType.Recommendation.TitleStripList
                        || type is SectionItemType.Recommendation.TopPick
                        || type is SectionItemType.Recommendation.Keywords
                        || type is SectionItemType.Recommendation.New
                        || type is SectionItemType.Recommendation.NewInViewer
                        || type is SectionItemType.Recommendation.ReadingBreakTitlesSection
                -> {
                    DataRequestBodyBuilder
                        .builder()
                        .ids(titleIds)
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .build()
                }
                // Matches every Condition subtype, which is broader than buildIcqRequestBody,
                // where only the listed Condition subtypes get a body.
                type is SectionItemType.Condition -> {
                    DataRequestBodyBuilder
                        .builder()
                        .ids(titleIds)
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .build()
                }
                // Every Editorial subtype is handled here, although buildIcqRequestBody returns
                // null for them.
                type is SectionItemType.Editorial -> {
                    DataRequestBodyBuilder
                        .builder()
                        .ids(titleIds)
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .build()
                }
                // Only these three ViewerSimilar subtypes are handled; any other ViewerSimilar
                // subtype falls through to null.
                type is SectionItemType.ViewerSimilar.ListSection
                        || type is SectionItemType.ViewerSimilar.TripSection
                        || type is SectionItemType.ViewerSimilar.LogotypeSection
                -> {
                    DataRequestBodyBuilder
                        .builder()
                        .ids(titleIds)
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .build()
                }
                else -> {
                    // Unhandled types return null instead of a body with default fields.
                    null
                }
            }
        }

        /**
         * Converts a Condition's base type into the match list for matchMonetizationModel.
         * SUBSCRIPTION gives the two-element list and FREE gives the single "ad" list. Any other
         * constant gives null, which leaves the builder's field null.
         */
        private fun SectionItemType.ConditionBaseType.getMonetizationModelFromType(): List<String>? {
            return when (this) {
                SectionItemType.ConditionBaseType.SUBSCRIPTION -> {
                    listOf("ad", "subscription")
                }
                SectionItemType.ConditionBaseType.FREE -> {
                    listOf("ad")
                }
                else -> null
            }
        }
    }
}
