/*
 * Lists the kinds of action a challenge task can ask for, each tied to one JSON string. Gson maps
 * incoming strings through the SerializedName annotations. fromValue gives a manual lookup by the
 * same strings, so both paths use matching keys.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.google.gson.annotations.SerializedName

enum class ChallengeTaskActionType(val value: String) {
    @SerializedName("read_any_chapter")READ_ANY_CHAPTER("read_any_chapter"),
    @SerializedName("read_first_x_chapters")READ_FIRST_X_CHAPTERS("read_first_x_chapters"),
    @SerializedName("read_last_x_chapters")READ_LAST_X_CHAPTERS("read_last_x_chapters"),
    @SerializedName("read_at_least_x_chapters")READ_AT_LEAST_X_CHAPTERS("read_at_least_x_chapters"),
    @SerializedName("subscribe_a_title")SUBSCRIBE_A_TITLE("subscribe_a_title"),
    @SerializedName("like_a_title")LIKE_A_TITLE("like_a_title"),
    @SerializedName("share_a_title")SHARE_A_TITLE("share_a_title"),
    @SerializedName("refer_a_title_x_friends")REFER_A_TITLE_X_FRIENDS("refer_a_title_x_friends"),
    @SerializedName("subscribe_to_x_titles")SUBSCRIBE_TO_X_TITLES("subscribe_to_x_titles"),
    @SerializedName("refer_x_titles")REFER_X_TITLES("refer_x_titles"),
    @SerializedName("like_x_titles")LIKE_X_TITLES("like_x_titles"),
    @SerializedName("add_to_read_later_x_titles")ADD_TO_READ_LATER_X_TITLES("add_to_read_later_x_titles"),
    @SerializedName("trade_pass")TRADE_PASS("trade_pass"),
    @SerializedName("refer_app")REFER_APP("refer_app");

    companion object {
        fun fromValue(value: String?): ChallengeTaskActionType? {
            // Null or empty input returns null at once, without scanning the constants.
            if (value == null || value.isEmpty()) return null
            // The match ignores case, so "READ_ANY_CHAPTER" resolves to READ_ANY_CHAPTER, and an
            // unknown string yields null rather than an exception.
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
