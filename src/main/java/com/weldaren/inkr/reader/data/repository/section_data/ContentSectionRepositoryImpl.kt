/*
 * Turns section types into display headings by looking up localized strings through the held
 * Context. generateStoreHeading gives a fixed heading for each listed store-side type. A few of
 * those types insert the caller's heading into a format string, and every other type returns null.
 * generateHeading keeps a non-empty caller heading for most types and falls back to a default
 * string chosen by the type. For Condition types that default also depends on the
 * ConditionBaseType tier, and a few Recommendation types always wrap the heading in a template.
 * createContentSection builds an editorial SectionItem from a CollectionSection and passes this
 * repository into SectionItem.create.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType.ConditionBaseType
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository

/**
 * The Context is only used for getString lookups, and each heading is looked up again on every
 * call rather than cached.
 */
class ContentSectionRepositoryImpl constructor(
    private val context: Context
) : ContentSectionRepository {

    /**
     * Matches by runtime type with is-checks, so the first listed class or subclass that type
     * belongs to decides the result. Only BasedOnReadGenres, BasedOnReadKeywords, BasedOnReadTitle
     * and BasedOnLikeTitle read heading. Every other branch ignores it.
     */
    override fun generateStoreHeading(
        type: SectionItemType,
        heading: String?
    ): String? = when (type) {
        is SectionItemType.StoreExplore.NewAndNoteworthy -> {
            // Several types share one string. For example, NewAndNoteworthy,
            // NewAndNoteworthyOldLayout, LogotypeNewNoteworthy and BookCoverNewNoteworthy all
            // resolve to new_and_noteworthy.
            context.getString(R.string.new_and_noteworthy)
        }
        is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout -> {
            context.getString(R.string.new_and_noteworthy)
        }
        is SectionItemType.StoreExplore.HighlightedTitlesOldLayout -> {
            context.getString(R.string.highlighted_titles)
        }
        is SectionItemType.StoreExplore.TrendingTodayAudience -> {
            context.getString(R.string.trending_today)
        }
        is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
            context.getString(R.string.hot_updates)
        }
        is SectionItemType.StoreExplore.TopNewReleaseOldLayout -> {
            context.getString(R.string.top_new_releases)
        }
        is SectionItemType.StoreCommon.TopNewReleases -> {
            context.getString(R.string.top_new_releases)
        }
        is SectionItemType.StoreCommon.LatestUpdate -> {
            context.getString(R.string.latest_updates)
        }
        is SectionItemType.StoreCommon.TrendingToday -> {
            context.getString(R.string.trending_today)
        }
        is SectionItemType.StoreCommon.HighlightedTitles -> {
            context.getString(R.string.highlighted_titles)
        }
        is SectionItemType.StoreCommon.LogotypeNewNoteworthy -> {
            context.getString(R.string.new_and_noteworthy)
        }
        is SectionItemType.StoreCommon.BookCoverNewNoteworthy -> {
            context.getString(R.string.new_and_noteworthy)
        }
        is SectionItemType.Condition.TodayUpdates -> {
            // One Condition type and one Recommendation type are handled here. All other Condition
            // and Recommendation types fall to the null branch and get their headings only through
            // generateHeading.
            context.getString(R.string.today_updates)
        }
        is SectionItemType.Recommendation.CatchLatestChapter -> {
            context.getString(R.string.catch_the_latest_chapter)
        }
        is SectionItemType.StoreHome.RecommendedNew -> {
            context.getString(R.string.new_titles_for_you_header)
        }
        is SectionItemType.StoreHome.BasedOnReadGenres -> {
            // heading is inserted as given, with no null or empty check, unlike the fallbacks in
            // generateHeading. String.format uses the default locale.
            String.format(
                context.getString(R.string.based_on_genre_heading_format),
                heading
            )
        }
        is SectionItemType.StoreHome.BasedOnReadKeywords -> {
            // Keywords reuse the genre format string, so genre-based and keyword-based sections
            // differ only in the inserted heading.
            String.format(
                context.getString(R.string.based_on_genre_heading_format),
                heading
            )
        }
        is SectionItemType.StoreHome.BasedOnReadTitle -> {
            String.format(
                context.getString(R.string.based_on_title_heading_format),
                heading
            )
        }
        is SectionItemType.StoreHome.TopPick -> {
            context.getString(R.string.top_picks_for_you)
        }
        is SectionItemType.StoreHome.BasedOnLikeTitle -> {
            // getString with a format argument does the same substitution as the String.format
            // calls above, using the Context's resources.
            context.getString(R.string.recommend_like, heading)
        }
        is SectionItemType.StoreHome.ExploreCatalog -> {
            context.getString(R.string.explore_inkr_catalog)
        }
        is SectionItemType.StoreHome.TopRentedByNewReader -> {
            context.getString(R.string.top_rent_titles_heading)
        }
        is SectionItemType.StoreLibrary.BaseOnYourList -> {
            context.getString(R.string.based_on_your_lists)
        }
        is SectionItemType.StoreIEPage.IEExclusivesForYou -> {
            context.getString(R.string.inkr_extra_exclusive_for_you)
        }
        is SectionItemType.StoreIEPage.IEFeatureExclusives -> {
            context.getString(R.string.featured_exclusive)
        }
        is SectionItemType.StoreCommon.TopCompleted -> {
            context.getString(R.string.top_completed_heading)
        }
        is SectionItemType.StoreCommon.RecentlyCompleted -> {
            context.getString(R.string.recently_completed_heading)
        }
        is SectionItemType.StoreCommon.TopFreeToRead -> {
            context.getString(R.string.top_free_to_read_heading)
        }
        is SectionItemType.StoreHome.RecommendedForYou -> {
            context.getString(R.string.recommended_for_you_heading)
        }
        is SectionItemType.StoreCommon.DailyUpdates -> {
            context.getString(R.string.daily_updates_section_heading)
        }
        else -> {
            // Any type not listed, including Editorial types and all Condition types other than
            // TodayUpdates, gets null, so callers must handle a missing store heading.
            null
        }
    }

    /**
     * Resolves a section heading. A null type, or any type not listed, returns heading unchanged,
     * which may itself be null. The fallback types (New, TopPick, ReadingList, TitleStripList and
     * every Condition type) use heading when it is non-empty. Otherwise they use a default string.
     * Read, Like, Subscribe, Genres and Keywords always insert heading into a template, even when
     * it is null or empty.
     */
    override fun generateHeading(
        heading: String?,
        type: SectionItemType?,
    ): String? {
        // A null type matches none of the is-branches and reaches the final else, which returns
        // heading.
        return when (type) {
            is SectionItemType.Recommendation.New ->
                if (heading.isNullOrEmpty()) context.getString(R.string.new_titles_for_you_header)
                else heading
            is SectionItemType.Recommendation.TopPick ->
                if (heading.isNullOrEmpty()) context.getString(R.string.top_picks_for_you)
                else heading
            is SectionItemType.Recommendation.Read ->
                (context.getString(R.string.more_like, heading))
            is SectionItemType.Recommendation.ReadingList ->
                if (heading.isNullOrEmpty()) context.getString(R.string.titles_you_might_like)
                else heading
            is SectionItemType.Recommendation.Like ->
                (context.getString(R.string.recommend_like, heading))
            is SectionItemType.Recommendation.Subscribe ->
                (context.getString(R.string.recommend_subscribe, heading))
            is SectionItemType.Recommendation.TitleStripList ->
                if (heading.isNullOrEmpty()) context.getString(R.string.based_on_your_lists)
                else heading
            is SectionItemType.Recommendation.Genres ->
                (context.getString(R.string.recommend_titles, heading))
            is SectionItemType.Recommendation.Keywords ->
                (context.getString(R.string.recommend_titles, heading))
            is SectionItemType.Condition.TopNew ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    // For example, TopNew with an empty heading and tier FREE yields
                    // top_new_titles_free. The same type with a non-empty heading returns that
                    // heading whatever the tier.
                    ConditionBaseType.FREE -> context.getString(R.string.top_new_titles_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.top_new_titles_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.top_new_titles)
                } else heading
            is SectionItemType.Condition.TopTrending ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.top_trending_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.top_trending_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.top_trending)
                } else heading
            is SectionItemType.Condition.TopReadRightNow ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.top_read_right_now_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.top_read_right_now_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.top_read_right_now)
                } else heading
            is SectionItemType.Condition.TopSubscribed ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.top_subscribed_titles_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.top_subscribed_titles_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.top_subscribed_titles)
                } else heading
            is SectionItemType.Condition.TopLiked ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.top_liked_titles_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.top_liked_titles_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.top_liked_titles)
                } else heading
            is SectionItemType.Condition.HotUpdate -> {
                // Same tier rule as the other Condition types: the three ConditionBaseType values
                // choose among three new-chapter strings. The braces do not change the result.
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE ->
                        context.getString(R.string.popular_titles_with_new_chapters_free)
                    ConditionBaseType.SUBSCRIPTION ->
                        context.getString(R.string.popular_titles_with_new_chapters_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.popular_titles_with_new_chapters)
                } else heading
            }
            is SectionItemType.Condition.LatestRelease ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.latest_releases_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.latest_releases_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.latest_releases)
                } else heading
            is SectionItemType.Condition.TrendingInGenre ->
                if (heading.isNullOrEmpty()) {
                    // The when covers FREE, SUBSCRIPTION and GENERIC without an else, so the tier
                    // always selects a template.
                    val template = when (type.type) {
                        ConditionBaseType.FREE -> context.getString(R.string.trending_in_genre_free)
                        ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.trending_in_genre_subscription)
                        ConditionBaseType.GENERIC -> context.getString(R.string.trending_in_genre)
                    }
                    // The placeholder is filled with an empty string and the result is trimmed.
                    // This drops the genre slot and any whitespace left at either end, but a space
                    // left in the middle of the text stays.
                    String.format(template, "").trim()
                } else heading
            is SectionItemType.Condition.AllTimePopular ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    ConditionBaseType.FREE -> context.getString(R.string.all_time_popular_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.all_time_popular_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.all_time_popular)
                } else heading
            is SectionItemType.Condition.TrendingOnINKR ->
                if (heading.isNullOrEmpty()) context.getString(R.string.trending_on_inkr)
                else heading
            is SectionItemType.Condition.RecentReleases ->
                if (heading.isNullOrEmpty()) context.getString(R.string.new_titles_we_love)
                else heading
            is SectionItemType.Condition.LatestUpdates ->
                if (heading.isNullOrEmpty()) when (type.type) {
                    // The tier only matters on the fallback path. When heading is non-empty it is
                    // returned as is, whatever the tier.
                    ConditionBaseType.FREE -> context.getString(R.string.latest_updates_free)
                    ConditionBaseType.SUBSCRIPTION -> context.getString(R.string.latest_updates_subscription)
                    ConditionBaseType.GENERIC -> context.getString(R.string.latest_updates)
                } else heading
            else -> heading
        }
    }

    /**
     * Both branches return subHeading, so the result equals subHeading for every type, including
     * null. heading is not read.
     */
    override fun generateSubheading(
        heading: String?,
        subHeading: String?,
        type: SectionItemType?,
    ): String? =
        if (type is SectionItemType.Recommendation.TitleStripList) {
            subHeading
        } else {
            subHeading
        }

    /**
     * Maps a CollectionSection onto an editorial section. oid becomes the id, name becomes the
     * heading, and subText becomes the subheading. titleIds and the fixed string "#ffffff" are
     * wrapped in a CollectionBasic1 type. The repository passes itself as
     * contentSectionRepository, so the item is built with this instance's heading logic available.
     */
    override fun createContentSection(collectionSection: CollectionSection): SectionItem {
        return SectionItem.create(
            id = collectionSection.oid,
            heading = collectionSection.name,
            subHeading = collectionSection.subText,
            type = SectionItemType.Editorial.CollectionBasic1(collectionSection.titleIds, "#ffffff"),
            contentSectionRepository = this
        )
    }
}
