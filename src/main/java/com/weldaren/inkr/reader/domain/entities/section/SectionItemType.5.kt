package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import java.io.Serializable

/**
 * Java serialization writes every field, so serializing any subclass also needs
 * StoreCatalogSearchType to be Serializable, or it fails at runtime.
 */
sealed class SectionItemType : Serializable {
    /**
     * Data classes, so two items with the same catalog type compare equal.
     */
    sealed class StoreCommon : SectionItemType() {
        data class BookCoverNewNoteworthy(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class LogotypeNewNoteworthy(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class HighlightedTitles(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class LatestUpdate(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class PopularTheme(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class DailyUpdates(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        data class INKRTips(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

        /**
         * The only store item whose fields may both be null.
         */
        data class ForGenre(
            val genreId: String?,
            val storeCatalogSearchType: StoreCatalogSearchType?
        ) : StoreCommon()

        data class OngoingEvents(
            /**
             * Catalog Type
             */
            val storeCatalogSearchType: StoreCatalogSearchType
        ) : StoreCommon()

    }

    /**
     * Plain objects get no readResolve, so a deserialized Skeleton is a new instance that fails ==
     * against the singleton; match these with is checks.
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
}
