/*
 * Enumerates four store categories, each keyed by a lowercase string value. The companion converts
 * categories to and from ordinals, strings, StyleOrigin and StoreCatalogSearchType. Conversions
 * into a category return null when nothing matches. Conversions out of a category always succeed,
 * because each when covers every constant. StyleOrigin.MANHWA and the Webtoon search type both
 * pair with WEBTOON.
 */
package com.weldaren.inkr.reader.domain.entities.filter

import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import java.io.Serializable

enum class StoreCategory (val value : String) : Serializable {
    MANGA("manga"),
    MANHUA("manhua"),
    WEBTOON("webtoon"),
    COMICS("comics");

    /**
     * Capitalized display label, which differs from value only in its first letter; for example,
     * MANGA gives "Manga".
     */
    fun stringName() : String{
        return when(this){
            MANGA -> "Manga"
            MANHUA -> "Manhua"
            WEBTOON ->  "Webtoon"
            COMICS -> "Comics"
        }
    }
    companion object{
        /**
         * Indices 0 to 3 follow declaration order, so they agree with ordinal. Any other index,
         * including a negative one, yields null.
         */
        fun fromOrdinal(index:Int):StoreCategory?{
            return when(index){
                0-> MANGA
                1-> MANHUA
                2-> WEBTOON
                3-> COMICS
                else-> null
            }
        }
        /**
         * Matching is exact and case sensitive, so "manga" gives MANGA but "Manga" gives null.
         */
        fun fromString(string: String):StoreCategory?{
            return when(string){
                MANGA.value ->{ MANGA }
                MANHUA.value ->{ MANHUA }
                WEBTOON.value ->{ WEBTOON }
                COMICS.value ->{ COMICS }
                else -> {return null}
            }
        }

        /**
         * A null origin, or any StyleOrigin other than these four, falls through to else and
         * yields null.
         */
        fun fromStyleOrigin(styleOrigin: StyleOrigin?):StoreCategory?{
            return when(styleOrigin){
                StyleOrigin.MANGA -> { MANGA }
                StyleOrigin.MANHUA -> { MANHUA }
                StyleOrigin.MANHWA -> { WEBTOON }
                StyleOrigin.WESTERN_COMICS -> {COMICS}
                else -> {null}
            }
        }

        fun toStyleOrigin (storeCategory: StoreCategory):StyleOrigin {
            return when(storeCategory){
                MANGA -> {StyleOrigin.MANGA}
                MANHUA -> {StyleOrigin.MANHUA}
                WEBTOON -> {StyleOrigin.MANHWA}
                COMICS -> {StyleOrigin.WESTERN_COMICS}
            }
        }

        /**
         * Only the four StyleOrigin search subtypes map to a category; every other search type
         * yields null.
         */
        fun fromStoreCatalogSearchType(storeCatalogSearchType: StoreCatalogSearchType):StoreCategory?{
            return when(storeCatalogSearchType){
                is StoreCatalogSearchType.StyleOrigin.Manga ->{ return  MANGA }
                is StoreCatalogSearchType.StyleOrigin.Manhua ->{ MANHUA }
                is StoreCatalogSearchType.StyleOrigin.Webtoon ->{ WEBTOON }
                is StoreCatalogSearchType.StyleOrigin.Comics ->{ COMICS }
                else->{null}
            }
        }

        fun toStoreCatalogSearchType(storeCategory: StoreCategory): StoreCatalogSearchType{
            return when(storeCategory){
                MANGA -> StoreCatalogSearchType.StyleOrigin.Manga
                MANHUA -> StoreCatalogSearchType.StyleOrigin.Manhua
                WEBTOON -> StoreCatalogSearchType.StyleOrigin.Webtoon
                COMICS -> StoreCatalogSearchType.StyleOrigin.Comics
            }
        }
    }
}
