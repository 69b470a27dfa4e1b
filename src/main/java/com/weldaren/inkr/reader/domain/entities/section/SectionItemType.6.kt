package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import java.io.Serializable

/**
 * Subtypes travel as java.io.Serializable, so every field type, StoreCatalogSearchType included,
 * must itself be serializable or writing fails at runtime.
 */
sealed class SectionItemType(
    value: Any? = null
) : Serializable {

    /**
     * The private constructor lets only the types nested here extend StoreHome.
     */
    sealed class StoreHome private constructor() : SectionItemType() {

        data class HotUpdates(
            val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadGenres(
            val genreId: String,
            val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadTitle(
            val titleId: String,
            val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnLikeTitle(
            val titleId: String,
            val titleIds: List<String>,
        ) : StoreHome()

        data class BasedOnReadKeywords(
            val keywordId: String,
            val titleIds: List<String>,
        ) : StoreHome()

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
    }

    /**
     * These share names and fields with StoreHome entries but are distinct classes; data-class
     * equality also compares the class, so StoreHome.TopCompleted(x) never equals
     * StoreCommon.TopCompleted(x).
     */
    sealed class StoreCommon : SectionItemType() {

        data class RecentlyCompleted(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon()

        data class TopNewReleases(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon()

        data class TopFreeToRead(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon()

        data class TopCompleted(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon()

        data class TrendingToday(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : StoreCommon()




    }

    sealed class StoreExplore private constructor() : SectionItemType() {
        /**
         * Plain serializable objects come back from deserialization as new instances, so match
         * them with `is` rather than by equality.
         */
        object HighlightedTitlesOldLayout : StoreExplore()
        object HotUpdatesStyleOrigin : StoreExplore()
        object NewAndNoteworthy : StoreExplore()
        object NewAndNoteworthyOldLayout : StoreExplore()
        object TopNewReleaseOldLayout : StoreExplore()
        object LatestUpdates : StoreExplore()
        object PageShortcuts : StoreExplore()
        object PageShortcutsOldLayout : StoreExplore()
        object TrendingTodayAudience : StoreExplore()
        object StoreExploreMore : StoreExplore()
    }

}
