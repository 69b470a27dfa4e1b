/*
 * Classifies revenue models by string key; FREE is keyed "ad", so parsing "free" yields null, not
 * FREE.
 */
package com.weldaren.inkr.reader.domain.entities

enum class RevenueType(val value: String) {
    FREE("ad"),
    SUBSCRIPTION_ONLY("subscription-only"),
    COIN_ONLY("coin-only"),
    MIXED("mixed"),
    ;

    companion object {
        fun fromValue(value: String?): RevenueType? {
            // Matching ignores case; null, empty or unknown input returns null.
            return if (value.isNullOrEmpty()) null
            else {
                values().find { it.value.equals(value, ignoreCase = true) }
            }
        }
    }
}
