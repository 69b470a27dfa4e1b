/*
 * Maps promo feature strings to enum entries; note that BOOKCOVER is keyed "cover" and THUMB_NAIL
 * is keyed "thumbnail".
 */
package com.weldaren.inkr.reader.domain.entities

enum class PromoFeatureType(val type: String? = null) {
    NONE("none"),
    LOGOTYPE("logotype"),
    BOOKCOVER("cover"),
    COIN_DISCOUNT("coin_discount"),
    COMING_SOON("coming_soon"),
    THUMB_NAIL("thumbnail")
    ;

    companion object {
        fun fromValue(value: String?): PromoFeatureType? {
            // Null or empty input gives null rather than NONE, as does any unknown string; "Cover"
            // gives BOOKCOVER.
            return if (value.isNullOrEmpty()) null
            else {
                values().find { it.type.equals(value, ignoreCase = true) }
            }
        }
    }
}
