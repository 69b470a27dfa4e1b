/*
 * SectionItem is a section descriptor that Gson can read and write and that is also
 * java.io.Serializable. Its companion offers three factories. toGenericSectionItem maps a curated
 * section type to a generic SectionItemType, picks a heading for the locale and hands off to
 * create. create asks ContentSectionRepository for the final heading and subheading and derives
 * the id from the type. createStoreSection skips the repository and takes its id from
 * createSectionId. Each factory leaves metadataBadges null; that field is only ever filled when a
 * SectionItem is deserialized.
 */
package com.weldaren.inkr.reader.domain.entities.section

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.contentful.CuratedSectionType
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.contentful.MetadataBadges
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import java.io.Serializable
import java.util.Date
import java.util.HashMap

data class SectionItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("subHeading")
    val subHeading: String? = null,
    @SerializedName("type")
    val type: SectionItemType? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,

    @SerializedName("filteringCriteria")
    val filteringCriteria: FilteringCriteria? = null,
    @SerializedName("metadataBadges")
    val metadataBadges: List<MetadataBadges>? = null,
    @SerializedName("displayedBookCover")
    val displayedBookCover: Boolean? = null,
) : Serializable {
    /**
     * The factories here are the only shown way to derive ids. The same SectionItemType always
     * yields the same id unless the type carries a per-instance field that goes into the string.
     */
    companion object {
        /**
         * The result is null in two cases: when the curated type has no generic counterpart, or
         * when it is not in the listed ranking, update, onboarding or genre types. The generic
         * type is computed first, even for types that the when then rejects. For example, TOP_NEW
         * with heading {"fr":"Nouveau","en":"New"} and currentLocal "de" gives an item whose raw
         * heading "New" is then passed through create.
         */
        fun toGenericSectionItem(
            currentLocal: String,
            sectionId: String,
            type: CuratedSectionType,
            extra: Map<String, Any>?,
            heading: HashMap<String, String>? = null,
            subHeading: HashMap<String, String>? = null,
            filteringCriteria: FilteringCriteria? = null,
            contentSectionRepository: ContentSectionRepository
        ): SectionItem? {
            // The extra map, the subheading translations and the locale all go into the
            // conversion. A null answer short-circuits the whole method before any heading lookup
            // or repository call.
            val genericType =
                type.toGenericSectionType(extra, subHeading, currentLocal)
            return if (genericType == null) {
                null
            } else {
                // Only the curated types listed below produce an item. Any other curated type
                // returns null here, even when a generic type was found above.
                when (type) {
                    CuratedSectionType.TOP_NEW,
                    CuratedSectionType.FREE_TOP_NEW,
                    CuratedSectionType.SUBSCRIPTION_TOP_NEW,
                    CuratedSectionType.TOP_TRENDING,
                    CuratedSectionType.FREE_TOP_TRENDING,
                    CuratedSectionType.SUBSCRIPTION_TOP_TRENDING,
                    CuratedSectionType.TOP_READ_RIGHT_NOW,
                    CuratedSectionType.FREE_TOP_READ_RIGHT_NOW,
                    CuratedSectionType.SUBSCRIPTION_TOP_READ_RIGHT_NOW,
                    CuratedSectionType.TOP_SUBSCRIBED_TITLES,
                    CuratedSectionType.FREE_TOP_SUBSCRIBED_TITLES,
                    CuratedSectionType.SUBSCRIPTION_TOP_SUBSCRIBED_TITLES,
                    CuratedSectionType.TOP_LIKED_TITLES,
                    CuratedSectionType.FREE_TOP_LIKED_TITLES,
                    CuratedSectionType.SUBSCRIPTION_TOP_LIKED_TITLES,
                    CuratedSectionType.HOT_UPDATES,
                    CuratedSectionType.FREE_HOT_UPDATES,
                    CuratedSectionType.SUBSCRIPTION_HOT_UPDATES,
                    CuratedSectionType.LATEST_UPDATES,
                    CuratedSectionType.FREE_LATEST_UPDATES,
                    CuratedSectionType.SUBSCRIPTION_LATEST_UPDATES,
                    CuratedSectionType.ALL_TIME_POPULAR,
                    CuratedSectionType.FREE_ALL_TIME_POPULAR,
                    CuratedSectionType.SUBSCRIPTION_ALL_TIME_POPULAR,
                    CuratedSectionType.LATEST_RELEASES,
                    CuratedSectionType.FREE_LATEST_RELEASES,
                    CuratedSectionType.SUBSCRIPTION_LATEST_RELEASES,
                    CuratedSectionType.ON_BOARDING_TOP_TITLE,
                    CuratedSectionType.ON_BOARDING_TOP_NEW_RELEASE_TITLE,
                    CuratedSectionType.ON_BOARDING_CHALLENGE,
                    CuratedSectionType.TRENDING_IN_GENRE,
                    CuratedSectionType.FREE_TRENDING_IN_GENRE,
                    CuratedSectionType.SUBSCRIPTION_TRENDING_IN_GENRE -> {
                        // Lookup order is the exact currentLocal key, then "en", then null. A null
                        // map or a map with neither key yields null, which is still passed on to
                        // the repository rather than being replaced here.
                        val resolvedHeading = heading?.get(currentLocal) ?: heading?.get("en")
                        val resolvedSubHeading = subHeading?.get(currentLocal) ?: subHeading?.get("en")
                        // sectionId only survives as the final id if genericType falls into the
                        // else branch of create. For generic types that create maps explicitly,
                        // such as the Condition types, the id is replaced by a fixed or
                        // genre-based string.
                        create(
                            heading = resolvedHeading,
                            subHeading = resolvedSubHeading,
                            type = genericType,
                            filteringCriteria = filteringCriteria,
                            id = sectionId,
                            contentSectionRepository = contentSectionRepository,
                        )
                    }
                    else -> null
                }
            }
        }

        /**
         * Headings are stored exactly as given, with no repository step, and filteringCriteria,
         * metadataBadges and displayedBookCover stay null. The id comes from createSectionId, so
         * it is null for any type that function does not list, unless that type is one of the
         * pass-through cases and defaultSectionId is set.
         */
        fun createStoreSection(
            type: SectionItemType,
            heading: String? = null,
            subHeading: String? = null,
            defaultSectionId: String? = null,
            updatedAt: Date? = null,
        ): SectionItem {
            return SectionItem(
                id = createSectionId(type, defaultSectionId),
                heading = heading,
                subHeading = subHeading,
                type = type,
                updatedAt = updatedAt,
            )
        }

        /**
         * Ids come in three kinds: fixed strings, StoreCommon strings with an optional sub-store
         * suffix, and pass-through of defaultSectionId for TrendingInGenre and the StorePromotion
         * types. Any type not listed, including the Embedded, Condition and most Recommendation
         * types handled by create, gets null. Ids are not unique across types: NewAndNoteworthy
         * and NewAndNoteworthyOldLayout both map to "new_noteworthy".
         */
        fun createSectionId(type: SectionItemType, defaultSectionId: String? = null): String? {
            return when (type) {
                is SectionItemType.StoreExplore.NewAndNoteworthy,
                is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
                -> "new_noteworthy"
                is SectionItemType.StoreExplore.HighlightedTitlesOldLayout -> "highlighted"
                is SectionItemType.StoreExplore.TrendingTodayAudience -> "trending_today"
                is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> "hot_updates"
                is SectionItemType.StoreExplore.TopNewReleaseOldLayout -> "top_new_release"
                is SectionItemType.StoreHome.ResumeReading -> "resume_reading_section"
                is SectionItemType.Recommendation.CatchLatestChapter -> "catch_latest_chapter"
                is SectionItemType.StoreHome.RecommendedNew -> "recommended_new"
                is SectionItemType.StoreHome.BasedOnReadTitle -> "based_on_last_read"
                is SectionItemType.StoreHome.BasedOnLikeTitle -> "based_on_like_title"
                is SectionItemType.StoreHome.TopPick -> "top_picks"
                is SectionItemType.StoreHome.BasedOnReadGenres -> "based_on_genre"
                is SectionItemType.StoreHome.BasedOnReadKeywords -> "based_on_keyword"
                // These sections keep the id they were given.
                is SectionItemType.StoreHome.TrendingInGenre -> defaultSectionId
                is SectionItemType.StoreHome.TopRentedByNewReader -> "top_rented_title"
                is SectionItemType.StoreIEPage.IEExclusivesForYou -> "ie_exclusive_for_you"
                is SectionItemType.StoreIEPage.IEFeatureExclusives -> "feature_exclusives"
                is SectionItemType.StoreIEPage.IEBanner -> "store_banner"
                is SectionItemType.StorePromotion.PromoBookCover,
                is SectionItemType.StorePromotion.PromoLogoType,
                is SectionItemType.StorePromotion.PromoCoinDiscount,
                is SectionItemType.StorePromotion.PromoComingSoon,
                is SectionItemType.StorePromotion.IEPromotion,
                -> defaultSectionId
                is SectionItemType.StoreLibrary.BaseOnYourList -> "based_on_your_list"
                is SectionItemType.StoreCommon.OngoingEvents -> {
                    // The suffix exists only when the store catalog search type maps to a
                    // SubStoreName. For example, a mapped value v gives "store_banner_v", while an
                    // unmapped one gives plain "store_banner" with no trailing underscore. This is
                    // the same literal that IEBanner returns, so the two can collide.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "store_banner${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.LatestUpdate -> {
                    // The same suffix rule applies, so LatestUpdate sections for different
                    // sub-stores get distinct ids only when each store type maps to a different
                    // SubStoreName.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "latest_update${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.TopNewReleases -> {
                    // Without a suffix this returns "top_new_release", the same id
                    // TopNewReleaseOldLayout returns.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "top_new_release${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.TrendingToday -> {
                    // Without a suffix this returns "trending_today", matching
                    // TrendingTodayAudience.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "trending_today${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.BookCoverNewNoteworthy -> {
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "new_noteworthy${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.LogotypeNewNoteworthy -> {
                    // This builds the same string as BookCoverNewNoteworthy for the same store
                    // type, so the two layouts cannot be told apart by id.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "new_noteworthy${suffix?.let { "_$it" } ?: ""}"

                }
                is SectionItemType.StoreCommon.PopularTheme -> "popular_theme_${type.storeCatalogSearchType.value}"
                is SectionItemType.StoreCommon.TopCompleted -> {
                    // Unlike PopularTheme just above, which always appends the raw
                    // storeCatalogSearchType.value, this and the following StoreCommon branches
                    // append a suffix only when the SubStoreName lookup succeeds.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "top_completed${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.RecentlyCompleted -> {
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "recently_completed${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.HighlightedTitles -> {
                    // Without a suffix this returns "highlighted", the same id
                    // HighlightedTitlesOldLayout returns.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "highlighted${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreCommon.TopFreeToRead -> {
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "top_free_to_read${suffix?.let { "_$it" } ?: ""}"
                }
                is SectionItemType.StoreHome.RecommendedForYou -> "recommended_for_you"
                is SectionItemType.StoreCommon.INKRTips -> "inkr_tips"
                is SectionItemType.StoreCommon.DailyUpdates -> {
                    // DailyUpdates is the last type with an id. Everything after it falls to the
                    // else branch and yields a null id.
                    val suffix = SubStoreName.toSubStoreName(type.storeCatalogSearchType)?.value
                    "daily_updates${suffix?.let { "_$it" } ?: ""}"
                }
                else -> null
            }
        }

        /**
         * The heading and subheading are always rewritten by the repository before being stored,
         * even when the caller passes null. The id argument is used only when the type is null or
         * not listed in the when below.
         */
        fun create(
            id: String? = null,
            heading: String? = null,
            subHeading: String? = null,
            type: SectionItemType? = null,
            filteringCriteria: FilteringCriteria? = null,
            displayedBookCover: Boolean? = null,
            updatedAt: Date? = null,
            contentSectionRepository: ContentSectionRepository
        ): SectionItem {
            val resolvedHeading = contentSectionRepository.generateHeading(heading, type)
            // The raw heading argument, not resolvedHeading, goes into subheading generation. The
            // subheading can therefore depend on the caller's heading regardless of what
            // generateHeading returned.
            val resolvedSubHeading = contentSectionRepository.generateSubheading(heading, subHeading, type)
            // Several branches embed a field of the type so that multiple sections of one kind get
            // distinct ids. For example, Recommendation.Like with titleId "t1" gives
            // "because_you_liked_t1". ReadingList and TitleStripList share "based_on_lists".
            val resolvedSectionId = when (type) {
                is SectionItemType.Embedded.BrowseByGenres -> {
                    "browse_by_genre"
                }
                is SectionItemType.Embedded.ProminentTitle -> {
                    "prominent_title_${type.typeWithId?.hashCode()}"
                }
                is SectionItemType.Embedded.ResumeReading -> {
                    "resume_reading_section"
                }
                is SectionItemType.Embedded.BrowseAllTitles -> {
                    "browse_all"
                }
                is SectionItemType.Recommendation.New -> {
                    "you_might_like"
                }
                is SectionItemType.Recommendation.Like -> {
                    "because_you_liked_${type.titleId}"
                }
                is SectionItemType.Recommendation.TopPick -> {
                    "top_picks"
                }
                is SectionItemType.Recommendation.Read -> {
                    "based_on_read_${type.recentlyReadTitleId}"
                }
                is SectionItemType.Recommendation.ReadingList -> {
                    "based_on_lists"
                }
                is SectionItemType.Recommendation.Subscribe -> {
                    "because_you_subscribed_${type.titleId}"
                }
                is SectionItemType.Recommendation.TitleStripList -> {
                    "based_on_lists"
                }
                is SectionItemType.Recommendation.Genres -> {
                    "based_on_genres_${type.genreId}"
                }
                is SectionItemType.Recommendation.Keywords -> {
                    "based_on_keywords_${type.keywordId}"
                }
                is SectionItemType.Recommendation.KeywordsTitleCard4 -> {
                    "recommended_keywords_${type.keywordId}"
                }
                is SectionItemType.Condition.TopNew -> {
                    "gen_top_new_titles"
                }
                is SectionItemType.Condition.TopTrending -> {
                    "gen_top_trending"
                }
                is SectionItemType.Condition.TopReadRightNow -> {
                    "gen_top_read_now"
                }
                is SectionItemType.Condition.TopSubscribed -> {
                    "gen_top_subscribed"
                }
                is SectionItemType.Condition.TopLiked -> {
                    "gen_top_liked"
                }
                is SectionItemType.Condition.HotUpdate -> {
                    "gen_hot_updates"
                }
                is SectionItemType.Condition.LatestRelease -> {
                    "gen_top_releases"
                }
                is SectionItemType.Condition.TrendingInGenre -> {
                    "gen_trending_in_genre_${type.genreId}"
                }
                is SectionItemType.Condition.AllTimePopular -> {
                    "gen_all_time"
                }
                is SectionItemType.Condition.TrendingOnINKR -> {
                    "gen_inkr_top_trending"
                }
                is SectionItemType.Condition.RecentReleases -> {
                    "gen_recent_releases"
                }
                is SectionItemType.Condition.LatestUpdates -> {
                    "gen_latest_updates"
                }
                else -> id
            }
            // The returned item never carries metadataBadges, and it keeps the original type even
            // though that type was also used to derive the id.
            return SectionItem(
                id = resolvedSectionId,
                heading = resolvedHeading,
                subHeading = resolvedSubHeading,
                type = type,
                filteringCriteria = filteringCriteria,
                displayedBookCover = displayedBookCover,
                updatedAt = updatedAt,
            )
        }
    }
}
