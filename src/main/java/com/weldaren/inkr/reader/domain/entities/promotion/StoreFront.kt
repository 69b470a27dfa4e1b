/*
 * Lists the store fronts, each tagged with the storeId string of its store, and maps catalog
 * search types onto them.
 */
package com.weldaren.inkr.reader.domain.entities.promotion

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

/**
 * storeId is not unique: HOME and EXPLORE both carry "main", so looking up an entry by storeId
 * alone cannot tell those two apart.
 */
enum class StoreFront(val storeId: String) {
    HOME(storeId = "main"),
    EXPLORE(storeId = "main"),
    FREE_TO_READ(storeId = "free"),
    RENT_WITH_INK(storeId = "readWithInk"),
    COMPLETED(storeId = "completed"),
    MANGA(storeId = "manga"),
    MANHUA(storeId = "manhua"),
    WEBTOON(storeId = "webtoon"),
    COMICS(storeId = "comics"),
    ACTION(storeId = "action"),
    ROMANCE(storeId = "romance"),
    BL(storeId = "bl"),
    MATURE(storeId = "mature"),
    ADVENTURE(storeId = "adventure"),
    COMEDY(storeId = "comedy"),
    FANTANSY(storeId = "fantasy"),
    HORROR(storeId = "horror"),
    GL(storeId = "gl");

    companion object {
        /**
         * Checks the argument's subtype against each branch in turn and returns the matching
         * entry. HOME is never returned, and any search type without a branch yields null, so
         * callers must handle a null store front.
         */
        fun fromCatalogSearchType(storeCatalogSearchType: StoreCatalogSearchType): StoreFront? {
            // For example, StyleOrigin.Manga gives MANGA, whose storeId is "manga", and Explore
            // gives EXPLORE, whose storeId is "main".
            return when (storeCatalogSearchType) {
                is StoreCatalogSearchType.StyleOrigin.Manga -> MANGA
                is StoreCatalogSearchType.StyleOrigin.Manhua -> MANHUA
                is StoreCatalogSearchType.StyleOrigin.Webtoon -> WEBTOON
                is StoreCatalogSearchType.StyleOrigin.Comics -> COMICS
                is StoreCatalogSearchType.Popular.Completed -> COMPLETED
                is StoreCatalogSearchType.Popular.ReadWithInk -> RENT_WITH_INK
                is StoreCatalogSearchType.Popular.Free -> FREE_TO_READ
                is StoreCatalogSearchType.Audience.Action -> ACTION
                is StoreCatalogSearchType.Audience.Romance -> ROMANCE
                is StoreCatalogSearchType.Audience.Adventure -> ADVENTURE
                is StoreCatalogSearchType.Audience.Comedy -> COMEDY
                is StoreCatalogSearchType.Audience.Fantasy -> FANTANSY
                is StoreCatalogSearchType.Audience.Horror -> HORROR
                is StoreCatalogSearchType.Audience.BL -> BL
                is StoreCatalogSearchType.Audience.GL -> GL
                is StoreCatalogSearchType.Audience.Mature -> MATURE
                is StoreCatalogSearchType.Explore -> EXPLORE
                else -> null
            }
        }
    }
}
