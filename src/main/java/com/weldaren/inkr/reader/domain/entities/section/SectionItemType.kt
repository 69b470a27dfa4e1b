package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import java.io.Serializable

/**
 * viewModelName is mutable and sits outside the data subclasses' constructors, so their equals,
 * hashCode and copy ignore it. A copy resets it to "".
 */
sealed class SectionItemType(var viewModelName: String = ""): Serializable {

    /**
     * Does not extend SectionItemType, so these values never match the when branches below.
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

    sealed class StoreCommon(
        val storeCatalogSearchType: StoreCatalogSearchType
    ) : SectionItemType() {
        /**
         * The private parameter only passes the search type to StoreCommon. Being in the data
         * class constructor, it still takes part in equals, hashCode and copy.
         */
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

        data class ForGenre(
            // genreId = null if genre = "ALL"
            val genreId: String?,
            private val _storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon(_storeCatalogSearchType)
    }

    sealed class StoreHome: SectionItemType() {
        object TopRentedByNewReader: StoreHome()
    }

    sealed class StoreExplore: SectionItemType() {
        object NewAndNoteworthy: StoreExplore()
    }

    enum class ConditionBaseType {
        NoLimit,
        Limit
    }

    companion object {
        fun fromTypeInAppLink(value: String, catalogSearchType: StoreCatalogSearchType): SectionItemType? {
            // Matching ignores case, and an unknown value gives null. For "top-rented" the
            // catalogSearchType is unused, because StoreHome.TopRentedByNewReader is a fixed
            // object.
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
         * Not a full inverse of fromTypeInAppLink. Every ForGenre becomes "all", so a non-null
         * genreId is lost and parses back as ForGenre(null, ...). StoreExplore.NewAndNoteworthy
         * shares "new-noteworthy" and parses back as BookCoverNewNoteworthy.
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
                    // Reached for null and for every Condition type, which therefore have no
                    // in-app link.
                    null
                }
            }
        }

        // * Resolves the catalog search type to record as the sharing source of a section
        fun getStoreCatalogSearchTypeForSharing(sectionItemType: SectionItemType?): StoreCatalogSearchType? {
            // Handles the same types that toTypeInAppLink links. The StoreHome and StoreExplore
            // objects carry no search type, so they map to a fixed Home or Explore value.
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
