/*
 * Offer status states with string codes; SerializedName lets Gson read and write the same strings.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import com.google.gson.annotations.SerializedName

enum class IntroductoryPassOfferStatus(val value: String) {
    @SerializedName("eligible") ELIGIBLE("eligible"),
    @SerializedName("notEligible") NOT_ELIGIBLE("notEligible"),
    @SerializedName("claimed") CLAIMED("claimed");

    companion object {
        /**
         * Maps a raw code back to a constant; null or unknown strings give null rather than
         * throwing.
         */
        fun from(str: String?) = when (str) {
            "eligible" -> ELIGIBLE
            "notEligible" -> NOT_ELIGIBLE
            "claimed" -> CLAIMED
            else -> null
        }
    }
}
