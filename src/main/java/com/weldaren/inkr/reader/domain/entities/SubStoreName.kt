/*
 * Lists sub-store names with their string values and turns a catalog search type into one of them.
 * toSubStoreName tests the given StoreCatalogSearchType against style-origin, audience and popular
 * subtypes in turn, and returns the matching constant, or null when none fits.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

enum class SubStoreName(val value: String) {
    MANGA("manga"),
    WEBTOON("webtoon"),
    COMICS("comics"),
    MANHUA("manhua"),
    EXPLORE("explore"),
    ACTION("action"),
    ROMANCE("romance"),
    ADVENTURE("adventure"),
    COMEDY("comedy"),
    FANTASY("fantasy"),
    HORROR("horror"),
    BL("bl"),
    GL("gl"),
    MATURE("mature"),
    COMPLETED("completed"),
    FREE("free"),
    READ_WITH_INK("readWithInk"),
    RENT_WITH_INK("rent_with_ink");

    companion object {
        /**
         * Callers must handle a null result. EXPLORE and RENT_WITH_INK are never produced here,
         * because no search type maps to them.
         */
        fun toSubStoreName(storeCatalogSearchType: StoreCatalogSearchType): SubStoreName? {
            return when {
                // Style-origin search types map one-to-one onto MANGA, MANHUA, COMICS and WEBTOON.
                storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manga -> {
                    MANGA
                }
                storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manhua -> {
                    MANHUA
                }
                storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Comics -> {
                    COMICS
                }
                storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Webtoon -> {
                    WEBTOON
                }
                // Each audience search type maps onto the genre constant of the same name; for
                // example, Audience.Horror gives HORROR.
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Action -> {
                    ACTION
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Romance -> {
                    ROMANCE
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Adventure -> {
                    ADVENTURE
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Comedy -> {
                    COMEDY
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Fantasy -> {
                    FANTASY
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Horror -> {
                    HORROR
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.BL -> {
                    BL
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.GL -> {
                    GL
                }
                storeCatalogSearchType is StoreCatalogSearchType.Audience.Mature -> {
                    MATURE
                }
                // Among popular types only Completed, Free and ReadWithInk are mapped; any other
                // popular type falls through to null.
                storeCatalogSearchType is StoreCatalogSearchType.Popular.Completed -> {
                    COMPLETED
                }
                storeCatalogSearchType is StoreCatalogSearchType.Popular.Free -> {
                    FREE
                }
                storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk -> {
                    READ_WITH_INK
                }
                else -> null
            }
        }
    }
}
