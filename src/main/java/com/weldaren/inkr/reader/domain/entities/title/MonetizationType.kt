/*
 * Parses monetization type strings into four types and supplies display labels; unlike
 * MonetizationModel, unknown strings yield null.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class MonetizationType(val value: String) {
    FREE("free"),
    SUBSCRIPTION_ONLY("subscription-only"),
    COIN_ONLY("coin-only"),
    MIXED("mixed");

    fun stringName() =
        when (this) {
            FREE -> "Free"
            SUBSCRIPTION_ONLY -> "INKR Extra"
            COIN_ONLY -> "Coin Locked"
            MIXED -> "Mixed"
        }

    companion object {
        /**
         * Only the exact value strings match; any other input, including null or different case
         * such as "Free", returns null.
         */
        fun fromString(string: String?): MonetizationType? {
            return when (string) {
                "free" -> FREE
                "subscription-only" -> SUBSCRIPTION_ONLY
                "coin-only" -> COIN_ONLY
                "mixed" -> MIXED
                else -> null
            }
        }
    }
}
