/*
 * Decides which TitleRequestField values to request when loading title data, and checks whether a
 * locally held IKTitle already has them. Fixed lists serve the essential, viewer and search cases.
 * dataRequestingValue picks fields per SectionItemType: it starts from one required field and a
 * shared optional base, then appends extras specific to the section. The is…Needed predicates
 * answer per-type image questions and agree with the extras those branches add, so changing a
 * section's fields usually means changing the matching predicate too. validateLocalTitle walks any
 * field list against an IKTitle and reports whether every field's check passes.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

/**
 * Holds no state. Every function builds and returns a fresh read-only list or a value computed
 * only from its argument, so calls can come in any order.
 */
object TitleRequestFieldUtils {
    /**
     * Returns a trimmed set of 8 fields. Each of them also appears in
     * requestFieldsForEssentialTitle, so a title loaded with the larger list satisfies this one as
     * well.
     */
    fun getRequestFieldsForActualEssentialTitle(): List<TitleRequestField> {
        return listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.Audiences,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.KeyGenres,
            TitleRequestField.IsExplicit,
            TitleRequestField.LastUpdated
        )
    }

    /**
     * Returns the widest fixed set here, 28 fields. It covers counts, ranks, comments, reading
     * setup, scheduling, monetization, chapters and credits. It includes ReleaseFrequency, and
     * validateLocalTitle throws NotImplementedError for that field, so running validateLocalTitle
     * over this list ends in that error rather than a Boolean.
     */
    fun requestFieldsForEssentialTitle(): List<TitleRequestField> {
        return listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.LastUpdated,
            TitleRequestField.LatestChapterPublishedDate,
            TitleRequestField.FirstChapterPublishedDate,
            TitleRequestField.CommentInfo,
            TitleRequestField.Audiences,
            TitleRequestField.DailyRank,
            TitleRequestField.AgeRating,
            TitleRequestField.ReadingInfo,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.AllTimeRank,
            TitleRequestField.RealTimeReadCount,
            TitleRequestField.PageReadCount,
            TitleRequestField.LikedCount,
            TitleRequestField.KeyGenres,
            TitleRequestField.StyleOrigin,
            TitleRequestField.IsRemovedFromSale,
            TitleRequestField.ReleaseFrequency,
            TitleRequestField.IsExplicit,
            TitleRequestField.TitleScheduledMonetizationConfig,
            TitleRequestField.ChapterScheduledMonetizationConfig,
            TitleRequestField.SubscriberAccessTimeInSecs,
            TitleRequestField.SubscriberBundleEnabled,
            TitleRequestField.IKChapters,
            TitleRequestField.Credits
        )
    }

    /**
     * Returns 22 fields. Unlike the essential set, it adds SubscribedCount, OriginalLanguage,
     * IsINKRLocalized and AdsInfo, and it leaves out ReleaseFrequency. Every field here has a real
     * check in validateLocalTitle, so validating against this list yields a Boolean.
     */
    fun requestFieldsForViewerTitle(): List<TitleRequestField> {
        return listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.LatestChapterPublishedDate,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.LastUpdated,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.ReadingInfo,
            TitleRequestField.SubscribedCount,
            TitleRequestField.LikedCount,
            TitleRequestField.Audiences,
            TitleRequestField.DailyRank,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.AgeRating,
            TitleRequestField.FirstChapterPublishedDate,
            TitleRequestField.IsRemovedFromSale,
            TitleRequestField.TitleScheduledMonetizationConfig,
            TitleRequestField.ChapterScheduledMonetizationConfig,
            TitleRequestField.IsExplicit,
            TitleRequestField.OriginalLanguage,
            TitleRequestField.IsINKRLocalized,
            TitleRequestField.AdsInfo,
            TitleRequestField.IKChapters
        )
    }

    /**
     * Returns the 9 fields used for a search result entry: identity, thumbnail, genres, audiences,
     * chapter count, status, update time, explicit flag and age rating. Each one is checkable by
     * validateLocalTitle.
     */
    fun requestFieldsForSearchedTitle(): List<TitleRequestField> {
        return listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.KeyGenres,
            TitleRequestField.Audiences,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.LastUpdated,
            TitleRequestField.IsExplicit,
            TitleRequestField.AgeRating
        )
    }

    /**
     * Builds the required and optional field groups for one section type. Required is always just
     * Essential. Optional starts from a shared base of 17 fields, and the matching branch of the
     * when below appends to it. Branches add to the base and never remove from it, so any field in
     * the base is requested for every section type.
     */
    fun dataRequestingValue(type: SectionItemType): DataRequestingValue<TitleRequestField> {
        // The only required field is Essential. The list is mutable but nothing later in the
        // function changes it.
        val requiredValue = mutableListOf<TitleRequestField>(TitleRequestField.Essential)

        // The base optional set every section type gets, including types that fall through to the
        // empty else. ReleaseSchedule, NearestSchedulePublishChapterDate and the two scheduled
        // monetization configs sit here rather than in any one branch.
        val optionalValues = mutableListOf<TitleRequestField>(
            TitleRequestField.ThumbnailImage,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.IsExplicit,
            TitleRequestField.AgeRating,
            TitleRequestField.IsRemovedFromSale,
            TitleRequestField.LastUpdated,
            TitleRequestField.FirstChapterPublishedDate,
            TitleRequestField.LatestChapterPublishedDate,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.ReleaseFrequency,
            TitleRequestField.SubscriberAccessTimeInSecs,
            TitleRequestField.SubscriberBundleEnabled,
            TitleRequestField.ReleaseSchedule,
            TitleRequestField.NearestSchedulePublishChapterDate,
            TitleRequestField.TitleScheduledMonetizationConfig,
            TitleRequestField.ChapterScheduledMonetizationConfig,
        )

        // Only the first matching branch runs. Types not named in any branch keep just the base
        // optional list. The additions are appended without checking for duplicates, so a field
        // already in the base can appear twice in the result.
        when (type) {

            is SectionItemType.StoreExplore.NewAndNoteworthy -> {
                // Gets the logotype images plus the default cover and ranking/engagement fields.
                // ThumbnailImage is already in the base, so for this type it ends up in
                // optionalValues twice.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.LogotypeResources,
                        TitleRequestField.DefaultBookCover,
                        TitleRequestField.ThumbnailImage,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.DailyRank,
                        TitleRequestField.PageReadCount,
                        TitleRequestField.LikedCount,
                        TitleRequestField.StyleOrigin,
                    )
                )
            }

            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StorePromotion.PromoLogoType,
            -> {
                // Adds the same nine fields as the NewAndNoteworthy branch. isLogotypeIsNeeded and
                // isDefaultBookCoverNeeded both return true for these two types, matching
                // LogotypeResources and DefaultBookCover being added here.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.LogotypeResources,
                        TitleRequestField.DefaultBookCover,
                        TitleRequestField.ThumbnailImage,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.DailyRank,
                        TitleRequestField.PageReadCount,
                        TitleRequestField.LikedCount,
                        TitleRequestField.StyleOrigin,
                    )
                )
            }

            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StorePromotion.PromoBookCover,
            -> {
                // Book-cover layouts get DefaultBookCover but no LogotypeResources. They also skip
                // PageReadCount and LikedCount, which the logotype variants request.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.DefaultBookCover,
                        TitleRequestField.ThumbnailImage,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.DailyRank,
                        TitleRequestField.StyleOrigin,
                    )
                )
            }

            is SectionItemType.StorePromotion.PromoCoinDiscount -> {
                // Adds only genre, audience, rank and engagement fields. This type gets no extra
                // image field beyond the base ThumbnailImage.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.DailyRank,
                        TitleRequestField.PageReadCount,
                        TitleRequestField.LikedCount,
                    )
                )
            }

            is SectionItemType.StorePromotion.PromoComingSoon -> {
                // Coming-soon promos add ArtworkBookCovers, the same additions as a TitleListing
                // with ComingSoon listing type. isArtWorkBookCoversNeeded is true for both.
                // NearestSchedulePublishChapterDate is already in the base, so it is listed twice.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.ArtworkBookCovers,
                        TitleRequestField.DefaultBookCover,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.NearestSchedulePublishChapterDate,
                    )
                )
            }

            is SectionItemType.StoreCommon.TrendingToday,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreHome.TopRentedByNewReader,
            -> {
                // These three types, with StoreCommon.DailyUpdates, are the ones that add
                // SquareThumbnailImage. They are exactly the types isSquareImageNeeded returns
                // true for.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.StyleOrigin,
                        TitleRequestField.SquareThumbnailImage,
                        TitleRequestField.PageReadCount,
                        TitleRequestField.LikedCount,
                        TitleRequestField.DailyRank,
                    )
                )
            }

            is SectionItemType.StoreCommon.DailyUpdates -> {
                // Adds the per-chapter daily update data together with the square thumbnail.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.ChapterDailyUpdates,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.SquareThumbnailImage,
                    )
                )
            }

            is SectionItemType.StoreTitleListing.TitleListing -> {
                // TitleListing sections pick their extras by listingType rather than by section
                // type. For example, a listing of type DailyUpdates adds ChapterDailyUpdates but,
                // unlike StoreCommon.DailyUpdates, no SquareThumbnailImage.
                when (type.listingType) {
                    is StoreTitleListingType.ComingSoon -> {
                        optionalValues.addAll(
                            listOf(
                                TitleRequestField.ArtworkBookCovers,
                                TitleRequestField.DefaultBookCover,
                                TitleRequestField.KeyGenres,
                                TitleRequestField.Audiences,
                                TitleRequestField.NearestSchedulePublishChapterDate,
                            )
                        )
                    }

                    is StoreTitleListingType.DailyUpdates -> {
                        optionalValues.addAll(
                            listOf(
                                TitleRequestField.ChapterDailyUpdates,
                                TitleRequestField.KeyGenres,
                                TitleRequestField.Audiences,
                            )
                        )
                    }

                    else -> {
                        // Any listing type other than ComingSoon or DailyUpdates gets genre,
                        // audience and ranking/engagement fields.
                        optionalValues.addAll(
                            listOf(
                                TitleRequestField.KeyGenres,
                                TitleRequestField.Audiences,
                                TitleRequestField.PageReadCount,
                                TitleRequestField.LikedCount,
                                TitleRequestField.DailyRank,
                            )
                        )
                    }
                }
            }

            is SectionItemType.Condition.TodayUpdates,
            is SectionItemType.StoreCommon.LatestUpdate,
            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin,
            -> {
                // Update-feed sections only add genres and audiences on top of the base set.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                    )
                )
            }

            is SectionItemType.StoreHome.RecommendedNew,
            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.Editorial.CollectionBasic1,
            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout,
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            is SectionItemType.StoreCommon.TopNewReleases,
            is SectionItemType.StoreCommon.TopFreeToRead,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.RecentlyCompleted,
            is SectionItemType.StoreHome.TrendingInGenre,
            is SectionItemType.StoreHome.BasedOnReadTitle,
            is SectionItemType.StoreHome.BasedOnReadGenres,
            is SectionItemType.StoreHome.BasedOnReadKeywords,
            is SectionItemType.StoreHome.TopPick,
            is SectionItemType.StoreHome.RecommendedForYou,
            is SectionItemType.Recommendation.CatchLatestChapter,
            is SectionItemType.StoreHome.BasedOnLikeTitle,
            is SectionItemType.StoreLibrary.BaseOnYourList,
            is SectionItemType.StoreIEPage.IEExclusivesForYou,
            is SectionItemType.StoreIEPage.IEFeatureExclusives,
            is SectionItemType.StorePromotion.IEPromotion,
            is SectionItemType.StoreTitleListing.BrowseAll,
            -> {
                // The largest shared group: recommendation, collection, top-list and browse
                // sections all add the same eight fields. TotalPublishedChapters and ReleaseStatus
                // are already in the base, so they appear twice.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences,
                        TitleRequestField.PageReadCount,
                        TitleRequestField.LikedCount,
                        TitleRequestField.TotalPublishedChapters,
                        TitleRequestField.ReleaseStatus,
                        TitleRequestField.DailyRank,
                        TitleRequestField.StyleOrigin,
                    )
                )
            }

            is SectionItemType.ViewerSimilar.ListSection,
            is SectionItemType.ViewerSimilar.TripSection,
            is SectionItemType.ViewerSimilar.LogotypeSection,
            -> {
                // The viewer-similar sections list 13 fields, but only LogotypeResources and
                // Audiences are new. The other 11 already sit in the base optional list.
                // LogotypeSection is also one of the types isLogotypeIsNeeded returns true for.
                optionalValues.addAll(
                    listOf(
                        TitleRequestField.ReleaseStatus,
                        TitleRequestField.ThumbnailImage,
                        TitleRequestField.LogotypeResources,
                        TitleRequestField.MonetizationInfo,
                        TitleRequestField.TotalPublishedChapters,
                        TitleRequestField.ChapterScheduledMonetizationConfig,
                        TitleRequestField.TitleScheduledMonetizationConfig,
                        TitleRequestField.SubscriberAccessTimeInSecs,
                        TitleRequestField.SubscriberBundleEnabled,
                        TitleRequestField.AgeRating,
                        TitleRequestField.IsExplicit,
                        TitleRequestField.IsRemovedFromSale,
                        TitleRequestField.Audiences,
                    )
                )
            }

            else -> {}
        }

        // Both mutable lists are passed into the DataRequestingValue as they are at this point,
        // duplicates included.
        return DataRequestingValue(requiredValue, optionalValues)
    }

    /**
     * Recomputes the DataRequestingValue for the same type and returns only its fields property.
     * The caller gets a plain list instead of the required/optional pair.
     */
    fun requestFields(type: SectionItemType): List<TitleRequestField> {
        return dataRequestingValue(type).fields
    }

    /**
     * True only for coming-soon content: a TitleListing whose listingType is ComingSoon, or a
     * PromoComingSoon section. These are the two places dataRequestingValue adds
     * ArtworkBookCovers.
     */
    fun isArtWorkBookCoversNeeded(type: SectionItemType): Boolean {
        return when (type) {
            is SectionItemType.StoreTitleListing.TitleListing -> {
                when (type.listingType) {
                    is StoreTitleListingType.ComingSoon -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            is SectionItemType.StorePromotion.PromoComingSoon -> true
            else -> false
        }
    }

    /**
     * True for the four section types whose dataRequestingValue branch adds LogotypeResources.
     */
    fun isLogotypeIsNeeded(type: SectionItemType): Boolean {
        return when (type) {
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StorePromotion.PromoLogoType,
            is SectionItemType.ViewerSimilar.LogotypeSection,
            -> true

            else -> false
        }
    }

    /**
     * True for every type whose branch in dataRequestingValue adds DefaultBookCover: coming-soon
     * listings and promos, the book-cover and logotype new-and-noteworthy variants, and
     * NewAndNoteworthy. Other TitleListing types return false.
     */
    fun isDefaultBookCoverNeeded(type: SectionItemType): Boolean {
        return when (type) {
            is SectionItemType.StoreTitleListing.TitleListing -> {
                when (type.listingType) {
                    is StoreTitleListingType.ComingSoon -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StorePromotion.PromoBookCover,
            is SectionItemType.StorePromotion.PromoComingSoon,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StorePromotion.PromoLogoType,
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            -> true

            else -> false
        }
    }

    /**
     * True for the four section types that add SquareThumbnailImage. A TitleListing with
     * DailyUpdates listing type returns false, matching its branch above.
     */
    fun isSquareImageNeeded(type: SectionItemType): Boolean {
        return when (type) {
            is SectionItemType.StoreCommon.DailyUpdates,
            is SectionItemType.StoreCommon.TrendingToday,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreHome.TopRentedByNewReader,
            -> true

            else -> false
        }
    }

    /**
     * Return true if this title is satisfied with all request fields.
     * Every field is still visited after a failed one, so unsupported fields always throw.
     * */
    fun Iterable<TitleRequestField>.validateLocalTitle(ikTitle: IKTitle): Boolean {
        // Starts from true and combines each field's result with the non-short-circuit and, so an
        // empty iterable returns true. Example: for [Essential, DailyRank] with a non-null name
        // and a null dailyRank, the fold goes true → true → false, and the result is false.
        return fold(true) { isValid, requestField ->
            isValid and when (requestField) {
                // The when has no else and its value feeds the and, so the compiler requires a
                // branch for every TitleRequestField case. Adding a new field means adding its
                // check here. Essential looks only at name being non-null.
                TitleRequestField.Essential -> ikTitle.name != null
                // Thumbnail is a separate case from ThumbnailImage, which has a real check further
                // down. Asking for Thumbnail always ends in NotImplementedError.
                TitleRequestField.Thumbnail -> throw NotImplementedError()
                // A null summary and an empty summary both fail.
                TitleRequestField.Summary -> ikTitle.summary?.isNotEmpty() == true
                TitleRequestField.ExtraInfo -> {
                    // ExtraInfo needs all five parts. alias, extras and artworkBookCovers must be
                    // non-null and non-empty, while color and originMedia only need to be
                    // non-null.
                    ikTitle.alias?.isNotEmpty() == true && ikTitle.extras?.isNotEmpty() == true
                            && ikTitle.color != null
                            && ikTitle.originMedia != null
                            && ikTitle.artworkBookCovers?.isNotEmpty() == true
                }

                is TitleRequestField.Chapters, is TitleRequestField.IKChapters -> ikTitle.chapterList?.isNotEmpty() == true

                is TitleRequestField.ScheduleChapters, TitleRequestField.IKScheduleChapters -> ikTitle.scheduleChapterList?.isNotEmpty() == true
                TitleRequestField.RealTimeReadCount -> ikTitle.realTimeReadCount != null
                TitleRequestField.ReleaseStatus -> ikTitle.releaseStatus != null
                TitleRequestField.Audiences -> ikTitle.audienceList?.isNotEmpty() == true
                TitleRequestField.DailyRank -> ikTitle.dailyRank != null
                // Both the thread and the total count must be present. A count of zero still
                // passes, since only null fails.
                TitleRequestField.CommentInfo -> {
                    ikTitle.commentThread != null && ikTitle.commentTotalCount != null
                }

                TitleRequestField.DefaultBookCover -> ikTitle.defaultBookCover != null
                TitleRequestField.KeyGenres -> ikTitle.keyGenreList?.isNotEmpty() == true
                // Maps to the first-publish date of the latest chapter, not to a later edit time.
                TitleRequestField.LatestChapterPublishedDate -> ikTitle.latestChapterFirstPublishedDate != null
                is TitleRequestField.RelatedTitles, TitleRequestField.IKRelatedTitles -> ikTitle.relatedTitles?.isNotEmpty() == true
                TitleRequestField.IsExplicit -> ikTitle.isExplicit != null
                TitleRequestField.IsRemovedFromSale -> ikTitle.isRemovedFromSale != null
                // ShareLink has no local check, so asking for it always throws.
                TitleRequestField.ShareLink -> throw NotImplementedError()
                TitleRequestField.IsINKRLocalized -> ikTitle.isINKRLocalized != null
                TitleRequestField.ThumbnailImage -> ikTitle.thumbnailImage != null
                // Both logotype images are needed. Having only the character image or only the
                // logotype image fails.
                TitleRequestField.LogotypeResources -> ikTitle.logotypeCharacterImage != null && ikTitle.logotypeLogotypeImage != null
                // All four reading settings must be non-null. Only presence is checked, so a
                // disabled smart zoom or safe area still passes.
                TitleRequestField.ReadingInfo -> ikTitle.readingStyle != null && ikTitle.readingDirection != null && ikTitle.enableSmartZoom != null && ikTitle.enableSafeArea != null
                is TitleRequestField.SimilarTitles, TitleRequestField.IKSimilarTitles -> ikTitle.similarTitles?.isNotEmpty() == true
                TitleRequestField.AgeRating -> ikTitle.ageRating != null
                TitleRequestField.PageReadCount -> ikTitle.pageReadCount != null
                // LikedCount is read from the likeCount property.
                TitleRequestField.LikedCount -> ikTitle.likeCount != null
                // All six monetization values must be present. A title with zero coin-only
                // chapters passes, because only null fails.
                TitleRequestField.MonetizationInfo -> {
                    ikTitle.coinPerChapter != null
                            && ikTitle.coinOnlyListedCoinPrice != null
                            && ikTitle.listedCoinPrice != null
                            && ikTitle.totalCoinOnlyChapters != null
                            && ikTitle.totalSubscriptionChapters != null
                            && ikTitle.monetizationType != null
                }

                // ReleaseFrequency has no local check and throws. It is in
                // requestFieldsForEssentialTitle and in every base optional list built by
                // dataRequestingValue.
                TitleRequestField.ReleaseFrequency -> throw NotImplementedError()
                TitleRequestField.StyleOrigin -> ikTitle.styleOrigin != null
                // Credits is satisfied by a non-empty titleCreators list.
                TitleRequestField.Credits -> ikTitle.titleCreators?.isNotEmpty() == true
                // AdsInfo is judged only by pagesReadBeforeFullscreenAds being present.
                TitleRequestField.AdsInfo -> ikTitle.pagesReadBeforeFullscreenAds != null
                TitleRequestField.AllTimeRank -> ikTitle.allTimeRank != null
                TitleRequestField.ArtworkBookCovers -> ikTitle.artworkBookCovers?.isNotEmpty() == true
                // BulkDiscountEnable has no local check, so it always throws.
                TitleRequestField.BulkDiscountEnable -> throw NotImplementedError()
                // An empty chapterDailyUpdates list fails, the same as null.
                TitleRequestField.ChapterDailyUpdates -> ikTitle.chapterDailyUpdates?.isNotEmpty() == true
                TitleRequestField.ChapterReadCount -> ikTitle.chapterReadCount != null
                TitleRequestField.ChapterScheduledMonetizationConfig -> ikTitle.chapterScheduledMonetizationConfig != null
                TitleRequestField.ComingSoonChapterStats -> ikTitle.comingSoonChapterStats != null
                TitleRequestField.DailyReadCount -> ikTitle.dailyReadCount != null
                TitleRequestField.FirstChapterPublishedDate -> ikTitle.firstChapterFirstPublishedDate != null
                // LastUpdated is read from updatedAt.
                TitleRequestField.LastUpdated -> ikTitle.updatedAt != null
                TitleRequestField.NearestSchedulePublishChapterDate -> ikTitle.nearestSchedulePublishChapterDate != null
                TitleRequestField.OriginalLanguage -> ikTitle.originalLanguage != null
                // ReleaseSchedule needs all six schedule values, including both published-chapter
                // counts for the last 7 and 14 days. Zero counts pass.
                TitleRequestField.ReleaseSchedule -> {
                    ikTitle.isSimulpub != null
                            && ikTitle.scheduleType != null
                            && ikTitle.scheduleAutoConfiguration != null
                            && ikTitle.scheduleDisplay != null
                            && ikTitle.noOfPublishedChaptersLast7Days != null
                            && ikTitle.noOfPublishedChaptersLast14Days != null
                }

                TitleRequestField.SquareThumbnailImage -> ikTitle.squareThumbnailImage != null
                TitleRequestField.SubscribedCount -> ikTitle.subscribedCount != null
                TitleRequestField.SubscriberAccessTimeInSecs -> ikTitle.subscriberAccessTimeInSecs != null
                TitleRequestField.SubscriberBundleEnabled -> ikTitle.subscriberBundleEnabled != null
                TitleRequestField.TitleScheduledMonetizationConfig -> ikTitle.titleScheduledMonetizationConfig != null
                // The last branch. Like most here, it only tests that the value is non-null, not
                // what the value is.
                TitleRequestField.TotalPublishedChapters -> ikTitle.totalPublishedChapters != null
            }
        }
    }
}
