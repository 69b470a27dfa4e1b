/*
 * Defines the closed set of section kinds the reader's screens can show, as nested sealed families
 * under one serializable root, each kind carrying only what it needs such as a catalog search
 * type, a genre id or title ids. Every kind inherits titleIds and a mutable viewModelName from the
 * root, and the families override titleIds where they hold titles. The companion turns ten store
 * kinds into short in-app link strings and back. It also picks the catalog search type to record
 * when one of those kinds is shared.
 */
package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.CuratedSectionType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.entities.title.promient.ProminentType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.remote.config.StoreProminentConfig
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import java.io.Serializable

/**
 * viewModelName is a var on every instance, and each object kind below has one shared instance, so
 * a write to an object's viewModelName is seen by every user of that object. No data subclass has
 * it in its primary constructor, so equals and hashCode ignore it. Object kinds use identity
 * equality, so a copy made by Java deserialization is not == to the singleton; the companion
 * matches with is, which tests the class and accepts such copies.
 */
sealed class SectionItemType(var viewModelName: String = "", value: Any? = null, open val titleIds: List<String>? = emptyList()): Serializable {

    /**
     * Header style for editorial collections; Editorial falls back to BigType when a subclass
     * passes none.
     */
    sealed class CollectionHeaderType: Serializable {
        object BigType: CollectionHeaderType()
        object CollectionType: CollectionHeaderType()
    }

    // Conditions keep the default (empty) view model name
    sealed class Condition: SectionItemType() {
        object RecentReleases: Condition()
        object TrendingOnINKR: Condition()
        object TodayUpdates: Condition()

        /**
         * genreId may be null. type can come from ConditionBaseType.create below, e.g.
         * FREE_TRENDING_IN_GENRE gives FREE.
         */
        data class TrendingInGenre(val genreId: String?, val type: ConditionBaseType): Condition()
        data class TopReadRightNow(val type: ConditionBaseType): Condition()
        data class TopLiked(val type: ConditionBaseType): Condition()

        data class TopTrending(val type: ConditionBaseType): Condition()
        data class TopNew(val type: ConditionBaseType): Condition()
        data class AllTimePopular(val type: ConditionBaseType): Condition()
        data class LatestUpdates(val type: ConditionBaseType): Condition()
        data class LatestRelease(val type: ConditionBaseType): Condition()
        data class TopSubscribed(val type: ConditionBaseType): Condition()
        data class HotUpdate(val type: ConditionBaseType): Condition()
    }

    /**
     * storeCatalogSearchType always returns the value given to the subclass constructor. The first
     * group passes a private parameter up to this open property, and the later group overrides it
     * directly. Data-class equality uses that constructor parameter (plus genreId for ForGenre),
     * so two instances of one subclass are equal when those values match.
     */
    sealed class StoreCommon(
        open val storeCatalogSearchType: StoreCatalogSearchType
    ) : SectionItemType() {
        data class TopFreeToRead(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class HighlightedTitles(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class LatestUpdate(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class DailyUpdates(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class TrendingToday(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class TopNewReleases(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class BookCoverNewNoteworthy(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class TopCompleted(
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        /**
         * toTypeInAppLink maps every ForGenre to "all" whatever its genreId, and fromTypeInAppLink
         * rebuilds it with genreId null, so a specific genre does not survive the round trip.
         */
        data class ForGenre(
            // genreId = null if genre = "ALL"
            val genreId: String?,
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)

        data class LogotypeNewNoteworthy(
            /**
             * Catalog Type
             */
            override val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(storeCatalogSearchType)

        data class PopularTheme(
            /**
             * Catalog Type
             */
            override val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(storeCatalogSearchType)

        data class INKRTips(
            /**
             * Catalog Type
             */
            override val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(storeCatalogSearchType)

        data class OngoingEvents(
            /**
             * Catalog Type
             */
            override val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(storeCatalogSearchType)

        data class RecentlyCompleted(
            override val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon(storeCatalogSearchType)
    }

    /**
     * The private constructor limits subclasses to classes nested here. Kinds that do not override
     * titleIds report the root's empty list.
     */
    sealed class StoreHome private constructor() : SectionItemType() {
        /**
         * Holds no catalog search type; the companion links it as "top-rented" and reports Home as
         * its sharing source.
         */
        object TopRentedByNewReader: StoreHome()


        /**
         * titleIds is non-null here, narrowing the root's nullable property.
         */
        data class HotUpdates(
            override val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadGenres(
            val genreId: String,
            override val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadTitle(
            val titleId: String,
            override val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnLikeTitle(
            val titleId: String,
            override val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadKeywords(
            val keywordId: String,
            override val titleIds: List<String>,
        ) : StoreHome()

        /**
         * This and the TopNewReleases, TopFreeToRead, TopCompleted and TrendingToday classes below
         * are separate from the StoreCommon classes of the same names. The companion's is checks
         * name the StoreCommon ones, so these StoreHome kinds get no link string and no sharing
         * type.
         */
        data class RecentlyCompleted(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreHome()

        data class TopNewReleases(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreHome()

        data class TopFreeToRead(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreHome()

        data class TopCompleted(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreHome()

        data class TrendingToday(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreHome()

        sealed class Count : StoreHome() {
            object TopItemSize : Count()
        }

        object ResumeReading : StoreHome()
        object TopEmptySpace : StoreHome()
        object TopPick : StoreHome()
        data class TrendingInGenre(val genreId: String) : StoreHome()
        /**
         * Equality and hash of WithSomeAudience follow the current contents of combineAudiences, a
         * mutable list that may also hold null entries. Changing the list after the instance is
         * put in a hashed collection means it can no longer be found there.
         */
        data class HomeProminentPlacement(val type: Type) : StoreHome() {
            sealed class Type {
                data class WithSomeAudience(
                    val combineAudiences: MutableList<String?>,
                    val logotypeTitle: SectionTitle?,
                    val appSession: Int,
                ) : Type()

                data class NoAccountOrNoAudience(
                    val visibilityForUser: VisibilityForUser,
                    val appSession: Int,
                ) : Type()
            }
        }

        object ExploreCatalog : StoreHome()
        object ExploreMore : StoreHome()
        data class RecommendedForYou(val userPreferences: Map<String, Any>) :
            StoreHome()

        data class RecommendedNew(override val titleIds: List<String>) : StoreHome()
        /**
         * type is nullable, so code reading it has four cases: null and the three Type subclasses.
         */
        data class StandaloneProminent(val type: Type?) : StoreHome() {
            sealed class Type {
                data class WithAccount(val prominent: StoreProminentConfig) : Type()
                data class TitleType(val sectionTitle: SectionTitle) : Type()
                object NoAccount : Type()
            }
        }
    }

    /**
     * The private constructor limits subclasses to the objects nested here; none carries data, so
     * titleIds is always the root's empty list.
     */
    sealed class StoreExplore private constructor() : SectionItemType() {
        object HighlightedTitlesOldLayout : StoreExplore()
        object HotUpdatesStyleOrigin : StoreExplore()
        /**
         * Shares the "new-noteworthy" link with StoreCommon.BookCoverNewNoteworthy. Parsing that
         * link gives BookCoverNewNoteworthy, so this kind does not come back from a round trip,
         * and for sharing it reports Explore regardless of context.
         */
        object NewAndNoteworthy : StoreExplore()
        object NewAndNoteworthyOldLayout : StoreExplore()
        object TopNewReleaseOldLayout : StoreExplore()
        object LatestUpdates : StoreExplore()
        object PageShortcuts : StoreExplore()
        object PageShortcutsOldLayout : StoreExplore()
        object TrendingTodayAudience : StoreExplore()
        object StoreExploreMore : StoreExplore()
    }

  /**
   * Splits the curated condition sections into plain, subscription-only and free variants, and the
   * Condition data classes carry it.
   */
  enum class ConditionBaseType {
    GENERIC,
    SUBSCRIPTION,
    FREE;

    companion object {
      /**
       * Groups curated section types by prefix: plain names give GENERIC, SUBSCRIPTION_ names give
       * SUBSCRIPTION and FREE_ names give FREE, e.g. SUBSCRIPTION_HOT_UPDATES gives SUBSCRIPTION.
       * Any value not listed reaches the else branch and also gives GENERIC, so a curated type
       * with no branch here reads as GENERIC.
       */
      fun create(sectionType: CuratedSectionType) = when (sectionType) {
        CuratedSectionType.TOP_NEW,
        CuratedSectionType.TOP_TRENDING,
        CuratedSectionType.TOP_READ_RIGHT_NOW,
        CuratedSectionType.TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.TOP_LIKED_TITLES,
        CuratedSectionType.HOT_UPDATES,
        CuratedSectionType.LATEST_UPDATES,
        CuratedSectionType.LATEST_RELEASES,
        CuratedSectionType.ALL_TIME_POPULAR,
        CuratedSectionType.TRENDING_IN_GENRE,
                                                 -> GENERIC

        CuratedSectionType.SUBSCRIPTION_TOP_NEW,
        CuratedSectionType.SUBSCRIPTION_TOP_TRENDING,
        CuratedSectionType.SUBSCRIPTION_TOP_READ_RIGHT_NOW,
        CuratedSectionType.SUBSCRIPTION_TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.SUBSCRIPTION_TOP_LIKED_TITLES,
        CuratedSectionType.SUBSCRIPTION_HOT_UPDATES,
        CuratedSectionType.SUBSCRIPTION_LATEST_UPDATES,
        CuratedSectionType.SUBSCRIPTION_LATEST_RELEASES,
        CuratedSectionType.SUBSCRIPTION_ALL_TIME_POPULAR,
        CuratedSectionType.SUBSCRIPTION_TRENDING_IN_GENRE,
                     -> SUBSCRIPTION

        CuratedSectionType.FREE_TOP_NEW,
        CuratedSectionType.FREE_TOP_TRENDING,
        CuratedSectionType.FREE_TOP_READ_RIGHT_NOW,
        CuratedSectionType.FREE_TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.FREE_TOP_LIKED_TITLES,
        CuratedSectionType.FREE_HOT_UPDATES,
        CuratedSectionType.FREE_LATEST_UPDATES,
        CuratedSectionType.FREE_LATEST_RELEASES,
        CuratedSectionType.FREE_ALL_TIME_POPULAR,
        CuratedSectionType.FREE_TRENDING_IN_GENRE,
                     -> FREE

        else -> GENERIC
      }
    }
  }

  /**
   * Keeps default titleIds and headerType in private fields, read by the getters at the bottom.
   * Subclasses that declare titleIds or headerType as constructor properties override those
   * getters, so their own fields win. The rest fall back to the base values, e.g. CollectionBasic
   * reports headerType BigType and EditorialSneakPeek reports an empty titleIds list.
   */
  sealed class Editorial(
      private val baseTitleIds: List<String>? = emptyList(),
      private val baseHeaderType: CollectionHeaderType = CollectionHeaderType.BigType,
  ) : SectionItemType() {

    /**
     * Passes only titleIds up, so headerType is BigType; the same holds for CollectionThumbnail
     * and CollectionBasic1.
     */
    data class CollectionBasic(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    data class CollectionTitleCard1(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionTitleCard2(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionTitleCard4(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionThumbnail(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    data class CollectionLogoType(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionBasic1(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    /**
     * Holds sneak peeks rather than ids; titleIds comes from the base default, an empty list.
     */
    data class EditorialSneakPeek(
        val sneakPeek: List<SneakPeek>
    ) : Editorial()

        data class OnboardingTopTitles(
            override val titleIds: List<String>?,
            override val headerType: CollectionHeaderType
        ) : Editorial(titleIds, headerType)

        data class OnboardingTopNewReleases(
            override val titleIds: List<String>?,
            override val headerType: CollectionHeaderType
        ) : Editorial(titleIds, headerType)

        /**
         * Passes an empty list explicitly, so titleIds is empty and headerType is BigType;
         * challengeId may be null.
         */
        data class OnBoardingChallenge(val challengeId: String?) : Editorial(emptyList())

    /**
     * Reached only by subclasses that do not declare their own titleIds, because a subclass
     * property override replaces this getter.
     */
    override val titleIds: List<String>?
      get() = baseTitleIds

    /**
     * open so collection subclasses can supply a header style; the others get baseHeaderType,
     * which is BigType unless the constructor call passes another.
     */
    open val headerType: CollectionHeaderType
      get() = baseHeaderType
  }

    // region embedded
    sealed class Embedded : SectionItemType() {
        /**
         * typeWithId may be null, and each pair joins a prominent type with an id string.
         */
        data class ProminentTitle(
            val typeWithId: List<Pair<ProminentType, String>>?
        ) : Embedded()

        object ExploreButton : Embedded()
        object UnreadMessage : Embedded()
        object RecentlyRead : Embedded()
        object LibraryShortcut : Embedded()
        object ResumeReading : Embedded()
        object Announcement : Embedded()
        object BrowseAllTitles : Embedded()
        object AccountPrompt : Embedded()
        object ChallengesReminder : Embedded()
        object BrowseByGenres : Embedded()

        object GettingStarted : Embedded()

        object MeAccount : Embedded()
    }
    // endregion embedded

    sealed class Recommendation(override val titleIds: List<String>? = emptyList()) : SectionItemType() {

        /**
         * TopPick, New, NewInViewer, CatchLatestChapter, TitleStripList and
         * ReadingBreakTitlesSection pass nothing up, so their titleIds is Recommendation's default
         * empty list. The title-carrying kinds override it with their own constructor property.
         */
        object TopPick : Recommendation()

        data class ReadingList(override val titleIds: List<String>?) : Recommendation(titleIds)

        /**
         * excludeTitleId defaults to null, so New() with no argument is valid and all such
         * instances are equal.
         */
        data class New(val excludeTitleId: String? = null) : Recommendation()

        data class NewInViewer(
            val excludeTitleId: String? = null,
            val isOpenFromNotification: Boolean
        ) : Recommendation()

        data class Keywords(
            val keywordId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class KeywordsTitleCard4(
            val keywordId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Genres(
            val genreId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Like(
            /**
             * Title ID that the user like
             * */
            val titleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Subscribe(
            val titleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Read(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        object CatchLatestChapter : Recommendation()

        object TitleStripList : Recommendation()

        /**
         * Carries full SectionTitle values instead of ids, so titleIds stays empty.
         */
        data class ReadingBreakTitlesSection(
            val titles: List<SectionTitle>
        ) : Recommendation()
    }

    /**
     * Placeholder kinds with no data; each object has one shared instance.
     */
    sealed class Skeleton : SectionItemType() {
        object LibraryReadHistory : Skeleton()
        object LibraryShortcut : Skeleton()
        object TitleCard1Strip : Skeleton()
        object TitleCard4Strip : Skeleton()
        object TitleLogotype : Skeleton()
        object TitleGrid : Skeleton()
        object TitleProminent : Skeleton()
        object ChallengeReminder : Skeleton()
    }

    sealed class StoreLibrary : SectionItemType() {
        object BaseOnYourList : StoreLibrary()
    }

    sealed class StoreIEPage : SectionItemType() {
        object IEProminent : StoreIEPage()
        object IEFeatureExclusives : StoreIEPage()
        object IEBanner : StoreIEPage()
        /**
         * titleIds is non-null here, unlike the root's nullable property.
         */
        data class IEExclusivesForYou(override val titleIds: List<String>) : StoreIEPage()
    }

    // region Store promotion
    sealed class StorePromotion : SectionItemType() {
        data class PromoCoinDiscount(
            override val titleIds: List<String>,
        ) : StorePromotion()

        data class PromoComingSoon(
            override val titleIds: List<String>,
        ) : StorePromotion()

        /**
         * featureType is a plain String with no validation here; the same holds for
         * PromoBookCover.
         */
        data class PromoLogoType(
            override val titleIds: List<String>,
            val featureType: String,
        ) : StorePromotion()

        data class PromoBookCover(
            override val titleIds: List<String>,
            val featureType: String,
        ) : StorePromotion()

        data class IEPromotion(
            override val titleIds: List<String>,
        ) : StorePromotion()
    }
    // endregion

    // region Store skeleton
    sealed class StoreSkeleton : SectionItemType() {
        object Banner : StoreSkeleton()

        object Prominent : StoreSkeleton()
    }
    // endregion

    // region Store title listing
    sealed class StoreTitleListing : SectionItemType() {
        data class TitleListing(
            val listingType: StoreTitleListingType?,
        ) : StoreTitleListing()

        data class BrowseAll(
            val category: StoreCategory?,
        ) : StoreTitleListing()
    }
    // endregion

    sealed class ViewerSimilar(override val titleIds: List<String>? = emptyList()) : SectionItemType() {

        /**
         * Every subclass calls ViewerSimilar() with the default empty list. Those that declare
         * titleIds override the property, so reads return their constructor value. TitlesSection
         * declares none, so its titleIds is empty.
         */
        data class TripSection(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?,
            //Check if User open this screen from notification
            val isOpenFromNotification: Boolean
        ) : ViewerSimilar()

        data class LogotypeSection(
            override val titleIds: List<String>?,
            val headerType: CollectionHeaderType
        ) : ViewerSimilar()

        data class ListSection(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?
        ) : ViewerSimilar()

        data class TitlesSection(
            val titles: List<SectionTitle>
        ) : ViewerSimilar()
    }

    sealed class Works : SectionItemType() {
        /**
         * Identified only by the creator id string, and titleIds is the root's empty list.
         */
        data class OfCreator(
            val creatorOID: String
        ) : Works()
    }

    companion object {
        /**
         * Lowercases the value first, so "Top-Free" and "top-free" both give
         * TopFreeToRead(catalogSearchType). No trimming is done, so " all" is unknown. Every known
         * value except "top-rented" wraps the given catalogSearchType; "top-rented" returns the
         * StoreHome object and ignores it. An unrecognised value returns null.
         */
        fun fromTypeInAppLink(value: String, catalogSearchType: StoreCatalogSearchType): SectionItemType? {
            return when(value.lowercase()) {
                "top-rented" -> StoreHome.TopRentedByNewReader
                "highlighted" -> StoreCommon.HighlightedTitles(catalogSearchType)
                "top-free" -> StoreCommon.TopFreeToRead(catalogSearchType)
                "new-noteworthy" -> StoreCommon.BookCoverNewNoteworthy(catalogSearchType)
                // "all" value without genreId is 'ALL' Action
                "all" -> StoreCommon.ForGenre(null, catalogSearchType)
                "latest-updates" -> StoreCommon.LatestUpdate(catalogSearchType)
                "trending-today" -> StoreCommon.TrendingToday(catalogSearchType)
                "top-completed" -> StoreCommon.TopCompleted(catalogSearchType)
                "top-new-releases" -> StoreCommon.TopNewReleases(catalogSearchType)
                "daily-updates" -> StoreCommon.DailyUpdates(catalogSearchType)
                else -> null
            }
        }

        /**
         * Reverse of fromTypeInAppLink for the same ten strings. Null input and every other kind
         * fall into else and give null. The string carries no catalog search type, so parsing it
         * back needs that type as a separate argument. Round trips are exact except for ForGenre,
         * whose genreId is lost, and StoreExplore.NewAndNoteworthy, which parses back as
         * BookCoverNewNoteworthy.
         */
        fun toTypeInAppLink(sectionItemType: SectionItemType?): String? {
            return when(sectionItemType) {
                // * Genre = ALL => link = "all"
                is StoreCommon.ForGenre -> "all"
                is StoreExplore.NewAndNoteworthy,
                is StoreCommon.BookCoverNewNoteworthy -> "new-noteworthy"
                is StoreCommon.LatestUpdate -> "latest-updates"
                is StoreCommon.TopNewReleases -> "top-new-releases"
                is StoreCommon.HighlightedTitles -> "highlighted"
                is StoreCommon.TrendingToday -> "trending-today"
                is StoreCommon.DailyUpdates -> "daily-updates"
                is StoreHome.TopRentedByNewReader -> "top-rented"
                is StoreCommon.TopFreeToRead -> "top-free"
                is StoreCommon.TopCompleted -> "top-completed"
                else -> {
                    null
                }
            }
        }

        // * Resolves the catalog search type to record as the sharing source of a section
        fun getStoreCatalogSearchTypeForSharing(sectionItemType: SectionItemType?): StoreCatalogSearchType? {
            // Covers exactly the kinds toTypeInAppLink names. StoreCommon kinds return their
            // stored value, and the two kinds that hold none get fixed values: Explore for
            // StoreExplore.NewAndNoteworthy and Home for TopRentedByNewReader. Other StoreCommon
            // kinds such as PopularTheme give null here even though they carry a search type, as
            // does null input.
            return when(sectionItemType) {
                is StoreCommon.ForGenre -> sectionItemType.storeCatalogSearchType

                // * Source = Explore
                is StoreExplore.NewAndNoteworthy -> StoreCatalogSearchType.Explore
                is StoreCommon.BookCoverNewNoteworthy -> sectionItemType.storeCatalogSearchType

                is StoreCommon.LatestUpdate -> sectionItemType.storeCatalogSearchType
                is StoreCommon.TopNewReleases -> sectionItemType.storeCatalogSearchType
                is StoreCommon.HighlightedTitles -> sectionItemType.storeCatalogSearchType
                is StoreCommon.TrendingToday -> sectionItemType.storeCatalogSearchType
                is StoreCommon.DailyUpdates -> sectionItemType.storeCatalogSearchType
                is StoreHome.TopRentedByNewReader -> StoreCatalogSearchType.Home
                is StoreCommon.TopFreeToRead -> sectionItemType.storeCatalogSearchType
                is StoreCommon.TopCompleted -> sectionItemType.storeCatalogSearchType
                else -> null
            }
        }
    }
}
