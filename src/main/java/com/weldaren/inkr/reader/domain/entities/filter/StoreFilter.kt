/*
 * Holds a store search filter as a Gson-mapped, Serializable value whose fields default to null.
 * Each nested enum carries a lowercase wire value and a display label from stringName. Companion
 * lookups turn either a wire string or a title's own status or monetization type into a filter
 * option, and return null when nothing matches.
 */
package com.weldaren.inkr.reader.domain.entities.filter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.io.Serializable

data class StoreFilter(
    @SerializedName(value = "category")
    val category: List<StoreCategory>? = null,
    @SerializedName(value = "releaseStatus")
    val releaseStatus: ReleaseStatus? = null,
    @SerializedName(value = "pricing")
    val pricing: List<Pricing>? = null,
    @SerializedName(value = "ageRating")
    val ageRating: List<AgeRating>? = null,
    @SerializedName(value = "genres")
    val genres: List<String>? = null
) : Serializable {

    /**
     * Release stage option: value is the form matched by fromString, while stringName gives the
     * label text.
     */
    enum class ReleaseStatus(val value: String) {

        ALL("all"),
        ON_GOING("on_going"),
        COMPLETED("completed");

        fun stringName(): String {
            return when (this) {
                ALL -> "All"
                ON_GOING -> "Ongoing"
                COMPLETED -> "Completed"
            }
        }

        companion object {

            /**
             * Only ONGOING and COMPLETED have counterparts, and any other status or null yields
             * null, so ALL never comes from a title.
             */
            fun fromTitleStatus(status: TitleStatus?): ReleaseStatus? {
                return when (status) {
                    com.weldaren.inkr.reader.domain.entities.title.TitleStatus.ONGOING -> ON_GOING
                    com.weldaren.inkr.reader.domain.entities.title.TitleStatus.COMPLETED -> COMPLETED
                    else -> null
                }
            }

            /**
             * Matches on the wire value, so "on_going" gives ON_GOING, while labels such as
             * "Ongoing", unknown strings and null give null.
             */
            fun fromString(string: String?): ReleaseStatus? {
                return when (string) {
                    ON_GOING.value -> ON_GOING
                    COMPLETED.value -> COMPLETED
                    ALL.value -> ALL
                    else -> null
                }
            }
        }
    }

    enum class Pricing(val value: String) {

        ALL("all"),
        FREE("free"),
        INKR_EXTRA("inkr_extra"),
        COIN("coin"),
        ON_SALE("on_sale");

        fun stringName(): String {
            return when (this) {
                FREE -> "Free"
                ALL -> "All"
                INKR_EXTRA -> "INKR Extra"
                COIN -> "Coin"
                ON_SALE -> "On Sale"

            }
        }

        companion object {
            /**
             * Matches FREE, INKR_EXTRA, COIN and ON_SALE by wire value; every other string, and
             * null, gives null.
             */
            fun fromString(pricing: String?): Pricing? {
                return when (pricing) {
                    FREE.value -> FREE
                    INKR_EXTRA.value -> INKR_EXTRA
                    COIN.value -> COIN
                    ON_SALE.value -> ON_SALE
                    else -> null
                }
            }

            /**
             * Coin-only and mixed monetization both become COIN, and subscription-only becomes
             * INKR_EXTRA. ON_SALE and ALL are never produced here, and other types or null give
             * null.
             */
            fun fromTitlePricing(pricing: MonetizationType?): Pricing? {
                return when (pricing) {
                    MonetizationType.FREE -> FREE
                    MonetizationType.SUBSCRIPTION_ONLY -> INKR_EXTRA
                    MonetizationType.COIN_ONLY -> COIN
                    MonetizationType.MIXED -> COIN
                    else -> null
                }
            }
        }
    }
}
