/*
 * Maps each audience constant to its string value and back.
 */
package com.weldaren.inkr.reader.domain.use_case.app

enum class NewOfferTitleAudienceType(val value: String) {
    ACTION("mru-audience-582"),
    ROMANCE("mru-audience-585"),
    BL("mru-audience-588"),
    GL("mru-audience-589"),
    HORROR("mru-audience-587");

    companion object {
        /**
         * Each string matched here is the value of exactly one constant. Any other string,
         * including one that differs only in case, returns null.
         */
        fun fromString(s: String): NewOfferTitleAudienceType? {
            return when (s) {
                "mru-audience-582" -> ACTION
                "mru-audience-585" -> ROMANCE
                "mru-audience-588" -> BL
                "mru-audience-589" -> GL
                "mru-audience-587" -> HORROR
                else -> null
            }
        }
    }
}
