/*
 * Turns a section item type into request bodies for two kinds of calls. The content query picks
 * which titles appear (icqQuery and icqRecommendedQuery). The data request picks which fields of
 * those titles come back (icdQuery). Each method matches the type in a when expression, starts a
 * new builder, chains filters, order, limits or field includes onto it, and builds at the end. A
 * type with no branch gives a null builder, and that null is carried through to a null result.
 * Content queries for section types also pass through applyLocationConditions before building; the
 * recommended query skips that step.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.Condition
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.Recommendation
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreCommon
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreExplore
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreHome
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreIEPage
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreLibrary
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StorePromotion
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.StoreTitleListing
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.domain.utils.LocationConditions
import com.weldaren.inkr.reader.domain.utils.LocationConditionsHelper
import com.weldaren.inkr.reader.domain.utils.toICQStyleOrigin
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds no state. Every factory method lives in the companion object, so callers use
 * QueryFactory.icqQuery(...) and the others without creating an instance.
 */
class QueryFactory {
    companion object {
        /**
         * Builds the recommendation content query from recently read titles and ids to exclude,
         * narrowed by the style origin of the store category. A null storeCategory passes null to
         * orStyleOrigin. Unlike icqQuery, it builds directly, with no location conditions and no
         * null result.
         */
        fun icqRecommendedQuery(
            recentTitles: Map<String, String>,
            filterOut: List<String>,
            storeCategory: StoreCategory?,
        ) =
            ContentQueryRequestBodyBuilder
                .builder()
                .recent(recentTitles)
                .filterOut(filterOut)
                .orStyleOrigin(storeCategory?.toICQStyleOrigin())
                .build()

        /**
         * Maps a section type to its content query; tag filters, date windows, rank order and
         * limits differ per type. The chosen builder goes through applyLocationConditions with
         * storeCatalogSearchType before building. A type with no branch gives null all the way
         * through, so callers must handle a null body.
         */
        fun icqQuery(
            type: SectionItemType,
            storeCatalogSearchType: StoreCatalogSearchType?
        ): ContentQueryRequestBody? {
            // Nullable because the else branch yields null for types that have no content query of
            // their own.
            val builder: ContentQueryRequestBodyBuilder.Builder? = when (type) {
                is StoreCommon.LogotypeNewNoteworthy -> {
                    // Filters by a single fixed tag and orders by latest chapter publish date
                    // descending, so titles with the newest chapter come first.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-54"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is StoreCommon.BookCoverNewNoteworthy -> {
                    // Same tag, order and direction as the logotype variant, so both store-common
                    // layouts query the same titles.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-54"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is SectionItemType.StoreExplore.NewAndNoteworthy,
                is StoreExplore.NewAndNoteworthyOldLayout -> {
                    // Both explore layouts match here through one comma-separated branch and get
                    // the same query as the store-common new-and-noteworthy types.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-54"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is SectionItemType.StoreExplore.HighlightedTitlesOldLayout -> {
                    // Uses a different fixed tag from the new-and-noteworthy branches, still
                    // newest chapter first.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-55"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is StoreCommon.HighlightedTitles -> {
                    // Identical to the old explore highlighted layout, so both highlighted
                    // sections query the same tag.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-55"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is StoreCommon.TrendingToday -> {
                    // Ascending daily rank puts rank 1 first, and the limit caps the result at 200
                    // titles.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(200)
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is SectionItemType.StoreExplore.TrendingTodayAudience -> {
                    // Same query as TrendingToday. Within this method, only the location
                    // conditions added afterwards can set the two apart.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(200)
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is StoreExplore.TopNewReleaseOldLayout -> {
                    // Calendar.getInstance starts at the current time in the device's default time
                    // zone, so the window moves with each call.
                    val calendar = Calendar.getInstance()
                    // Moves the calendar 60 days back; for example, a call on day 70 of the year
                    // yields day 10. Calendar handles month and year boundaries itself.
                    calendar.add(Calendar.DATE, -60)
                    // The formatted moment is the sole argument of ContentQueryDateRange and is
                    // applied to the first chapter date. The top 20 by ascending all-time rank are
                    // kept.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(20)
                        .firstChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .order(ContentQueryOrder.AllTimeRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is StoreCommon.TopNewReleases -> {
                    // Same 60-day first-chapter window, 20 limit and all-time rank as the old
                    // explore layout.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, -60)
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(20)
                        .firstChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .order(ContentQueryOrder.AllTimeRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
                    // Here the window is applied to the latest chapter date, so a title qualifies
                    // by a recent chapter rather than by when it started.
                    val calendar = Calendar.getInstance()
                    // 14 days back from now, in the device time zone.
                    calendar.add(Calendar.DATE, -14)
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(200)
                        .latestChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is StoreIEPage.IEFeatureExclusives -> {
                    // Tag-filtered like the noteworthy sections, but with its own fixed tag.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .andTags(listOf("ik-tag-56"))
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }
                is StoreTitleListing.BrowseAll -> {
                    // Sets no order or limit. The only filter is the style origin of the listing's
                    // category, and a null category passes null to orStyleOrigin.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .orStyleOrigin(
                            type.category?.toICQStyleOrigin()
                        )
                }

                is StoreHome.TrendingInGenre -> {
                    // Filters by the single genre id carried on the section type and keeps the 15
                    // best daily ranks.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .generes(listOf(type.genreId))
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .limit(15)
                }

                is Condition.TodayUpdates -> {
                    // One OR filter lists four style origins from StoreCatalogSearchType plus the
                    // literal "all". Results come newest chapter first, up to 300 titles.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .orStyleOrigin(
                            listOf(
                                StoreCatalogSearchType.StyleOrigin.Manga.value,
                                StoreCatalogSearchType.StyleOrigin.Manhua.value,
                                StoreCatalogSearchType.StyleOrigin.Webtoon.value,
                                StoreCatalogSearchType.StyleOrigin.Comics.value,
                                "all"
                            )
                        )
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .limit(300)
                }

                is StoreCommon.LatestUpdate -> {
                    // Has no filter of its own, only ascending daily rank and a 300-title cap,
                    // plus whatever location conditions are added afterwards.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .limit(300)
                }

                is StoreCommon.TopCompleted -> {
                    // The 90-day window is on the first chapter date and is combined with the
                    // completed release status. A title must match both to qualify.
                    val calendar = Calendar.getInstance()
                    // Shifts back 90 days, not the 60 used for the new-release branches.
                    calendar.add(Calendar.DATE, -90)
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(20)
                        .firstChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .releaseStatus(
                            StoreCatalogSearchType.Popular.Completed.value
                        )
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is StoreCommon.TopFreeToRead -> {
                    // Same 90-day first-chapter window as TopCompleted, but narrows by the FREE
                    // monetization value instead of release status.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, -90)
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .limit(20)
                        .firstChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .orMonetizationType(listOf(MonetizationType.FREE.value))
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                is StoreCommon.RecentlyCompleted -> {
                    // Unlike TopCompleted, the 90-day window is on the latest chapter date.
                    // Results are ordered newest chapter first, and no limit is set.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, -90)
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .latestChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(
                                    calendar.time
                                )
                            )
                        )
                        .releaseStatus(StoreCatalogSearchType.Popular.Completed.value)
                        .order(ContentQueryOrder.LatestChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                }

                is StoreHome.TopRentedByNewReader -> {
                    // The OR filter accepts a title whose monetization is either SUBSCRIPTION_ONLY
                    // or MIXED. Results are ranked by daily rank, up to 300.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .orMonetizationType(
                            listOf(
                                MonetizationType.SUBSCRIPTION_ONLY.value,
                                MonetizationType.MIXED.value
                            )
                        )
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                        .limit(300)
                }

                is StoreCommon.DailyUpdates -> {
                    // A GMT calendar makes the day boundaries UTC midnights rather than the
                    // device's local ones.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-0"))
                    // Clearing hour, minute, second and millisecond moves the calendar to the
                    // start of the current UTC day.
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    // calendar.time returns a new Date, so the later changes to calendar do not
                    // alter startTime.
                    val startTime = calendar.time
                    // Adding 6 days and then setting 23:59:59.999 ends the range on the sixth day
                    // after today, seven days inclusive. For example, a call on Monday at 15:00
                    // UTC gives Monday 00:00:00.000 to the following Sunday 23:59:59.999.
                    calendar.add(Calendar.DATE, 6)
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    calendar.set(Calendar.MILLISECOND, 999)
                    val endTime = calendar.time
                    // Both ends, formatted by ISO8601DateParser, go to publishChapterDate, so the
                    // filter covers chapter publish dates inside that seven-day span.
                    ContentQueryRequestBodyBuilder
                        .builder()
                        .publishChapterDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(startTime),
                                ISO8601DateParser.format(endTime)
                            )
                        )
                        .order(ContentQueryOrder.DailyRank)
                        .orderDirection(ContentQueryOrderDirection.ASC)
                }

                else -> {
                    // Any other section type has no content query. The null makes
                    // applyLocationConditions and the return value null too.
                    null
                }
            }
            // The ?. on build turns a null builder into a null result instead of an exception.
            return applyLocationConditions(storeCatalogSearchType, builder)?.build()
        }

        /**
         * Builds the data request that says which title fields and related data to fetch for a
         * section type. titleIds defaults to null; when given and non-empty, the ids are set on
         * the builder after the branch is chosen. An unmatched type returns null even when ids are
         * passed.
         */
        fun icdQuery(
            type: SectionItemType,
            titleIds: List<String>? = null
        ): DataRequestBody? {
            // Every branch starts from addSectionTitleFields and adds includes. Types are grouped
            // by the set of includes they share.
            val builder = when (type) {
                is SectionItemType.Editorial.CollectionLogoType,
                is SectionItemType.Editorial.CollectionBasic,
                is SectionItemType.Editorial.CollectionBasic1,
                is SectionItemType.StoreExplore.NewAndNoteworthy,
                is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
                is StoreExplore.HighlightedTitlesOldLayout,
                is SectionItemType.StoreExplore.TrendingTodayAudience,
                is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
                is SectionItemType.StoreCommon.TopNewReleases,
                is StoreCommon.TopFreeToRead,
                is StoreCommon.TopCompleted,
                is StoreCommon.RecentlyCompleted,
                is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
                is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
                is SectionItemType.StoreHome.TrendingInGenre,
                is SectionItemType.StoreHome.BasedOnReadTitle,
                is SectionItemType.StoreHome.BasedOnReadGenres,
                is SectionItemType.StoreHome.BasedOnReadKeywords,
                is SectionItemType.StoreHome.TopPick,
                is SectionItemType.StoreHome.RecommendedForYou,
                is Recommendation.CatchLatestChapter,
                is SectionItemType.StoreHome.BasedOnLikeTitle,
                is StoreLibrary.BaseOnYourList,
                is StoreIEPage.IEExclusivesForYou,
                is StoreIEPage.IEFeatureExclusives,

                is StorePromotion.IEPromotion,
                is StorePromotion.PromoLogoType,
                is StorePromotion.PromoBookCover,
                is StorePromotion.PromoCoinDiscount,
                is StoreTitleListing.BrowseAll -> {
                    // The common set: thumbnail, key genres and default book cover.
                    DataRequestBodyBuilder
                        .builder()
                        .addSectionTitleFields()
                        .includeThumbnailImage()
                        .includeKeyGenres()
                        .includeDefaultBookCover()
                }

                is SectionItemType.StoreCommon.DailyUpdates -> {
                    // Adds the chapter list, the scheduled chapter list and a square thumbnail,
                    // but no default book cover.
                    DataRequestBodyBuilder
                        .builder()
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .includeScheduleChapterList()
                        .includeThumbnailImage()
                        .includeSquareThumbnailImage()
                }

                is StorePromotion.PromoComingSoon -> {
                    // Adds ArtworkBookCovers both to the selected fields and as an include,
                    // alongside the default book cover and thumbnail.
                    DataRequestBodyBuilder
                        .builder()
                        .addSectionTitleFields()
                        .addSelectFields(listOf(DataRequestField.ArtworkBookCovers))
                        .includeKeyGenres()
                        .includeDefaultBookCover()
                        .includeArtworkBookCovers()
                        .includeThumbnailImage()
                }

                is StoreTitleListing.TitleListing -> {
                    // For title listings, the fields depend on the nested listing type, not on the
                    // section type itself.
                    val listingType = type.listingType
                    when (listingType) {
                        is StoreTitleListingType.ComingSoon -> {
                            // Same request as the PromoComingSoon section type.
                            DataRequestBodyBuilder
                                .builder()
                                .addSectionTitleFields()
                                .addSelectFields(listOf(DataRequestField.ArtworkBookCovers))
                                .includeKeyGenres()
                                .includeDefaultBookCover()
                                .includeArtworkBookCovers()
                                .includeThumbnailImage()
                        }
                        is StoreTitleListingType.DailyUpdates -> {
                            // Requests the same includes as the DailyUpdates section type.
                            DataRequestBodyBuilder
                                .builder()
                                .addSectionTitleFields()
                                .includeKeyGenres()
                                .includeChapterList()
                                .includeScheduleChapterList()
                                .includeThumbnailImage()
                                .includeSquareThumbnailImage()
                                .includeThumbnailImage()
                        }
                        else -> {
                            // Every other listing type gets key genres, default book cover and
                            // thumbnail.
                            DataRequestBodyBuilder
                                .builder()
                                .addSectionTitleFields()
                                .includeKeyGenres()
                                .includeDefaultBookCover()
                                .includeThumbnailImage()
                        }
                    }
                }

                is SectionItemType.StoreHome.RecommendedNew,
                is Condition.TodayUpdates,
                is SectionItemType.StoreCommon.LatestUpdate,
                is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
                    // These chapter-update sections add the chapter list to the common set.
                    DataRequestBodyBuilder
                        .builder()
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeChapterList()
                        .includeDefaultBookCover()
                        .includeThumbnailImage()
                }

                is SectionItemType.StoreCommon.HighlightedTitles,
                is SectionItemType.StoreCommon.TrendingToday,
                is SectionItemType.StoreHome.TopRentedByNewReader,
                -> {
                    // These sections take a square thumbnail instead of the default book cover.
                    DataRequestBodyBuilder
                        .builder()
                        .addSectionTitleFields()
                        .includeKeyGenres()
                        .includeThumbnailImage()
                        .includeSquareThumbnailImage()
                }

                else -> {
                    // A type not listed gets no data request; the id step below does nothing, and
                    // null is returned.
                    null
                }
            }
            // isNullOrEmpty covers both null and an empty list, so ids are set only when at least
            // one is given. This check is what keeps the !! below from throwing.
            if (titleIds.isNullOrEmpty().not()) {
                // The return value of ids is discarded, and build is called on builder itself.
                builder?.ids(titleIds!!)
            }
            return builder?.build()
        }

        /**
         * Adds the location filters that LocationConditionsHelper picks for the catalog search
         * type. A null builder returns null, and NOT_DEFINED returns the builder untouched.
         * Otherwise it returns the same builder instance after calling the builder's own
         * applyLocationConditions.
         */
        private fun applyLocationConditions(
            storeCatalogSearchType: StoreCatalogSearchType?,
            builder: ContentQueryRequestBodyBuilder.Builder?
        ): ContentQueryRequestBodyBuilder.Builder? {
            if (builder == null) return null
            // A null storeCatalogSearchType is passed to the helper as is.
            val locationConditions =
                LocationConditionsHelper.getLocationConditions(storeCatalogSearchType)
            if (locationConditions == LocationConditions.NOT_DEFINED) {
                return builder
            }
            // Calls the builder's member function, not this one, so there is no recursion. Its
            // return value is ignored, and the original builder is returned.
            builder.applyLocationConditions(locationConditions)
            return builder
        }
    }
}
