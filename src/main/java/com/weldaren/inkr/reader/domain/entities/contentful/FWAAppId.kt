/*
 * Lists the app ids an FWAConfig can carry, each tied to its wire string through SerializedName
 * and the value field. fromValue matches ignoring case, so "INKR.FWA.INBOX" gives INBOX, and it
 * returns null for null, empty or unknown input.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class FWAAppId(val value: String) {
    @SerializedName("inkr.fwa.inbox")
    INBOX("inkr.fwa.inbox"),

    @SerializedName("inkr.fwa.simplified_challenge")
    CHALLENGE("inkr.fwa.simplified_challenge"),

    @SerializedName("inkr.fwa.referTitle")
    TITLE_REFER("inkr.fwa.referTitle"),

    @SerializedName("inkr.fwa.comment")
    COMMENT("inkr.fwa.comment"),

    @SerializedName("inkr.fwa.comment.dev")
    COMMENT_DEV("inkr.fwa.comment.dev"),

    @SerializedName("inkr.fwa.onSalePage")
    ON_SALE("inkr.fwa.onSalePage");

    companion object {
        fun fromValue(value: String?): FWAAppId? {
            if (!value.isNullOrEmpty()) for (v in values())
                if (v.value.equals(value, ignoreCase = true)) return v
            return null
        }
    }
}
