/*
 * Lists the kinds of relation one title can have to another, each carrying its hyphenated string;
 * Gson maps that string through the annotations, while fromValue maps it by hand.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName

enum class TitleRelationship(val value: String) {
    @SerializedName("main-story") MAIN_STORY("main-story"),
    @SerializedName("side-story") SIDE_STORY("side-story"),
    @SerializedName("prequel") PREQUEL("prequel"),
    @SerializedName("sequel") SEQUEL("sequel"),
    @SerializedName("spin-off") SPIN_OFF("spin-off"),
    @SerializedName("original-spin-off") ORIGINAL_SPIN_OFF("original-spin-off"),
    @SerializedName("remake") REMAKE("remake"),
    @SerializedName("original-remake") ORIGINAL_REMAKE("original-remake"),
    @SerializedName("alternate-story") ALTERNATE_STORY("alternate-story");

    companion object {
        /**
         * Matches case-insensitively, so "Sequel" gives SEQUEL; null, empty or unknown input
         * returns null rather than a default.
         */
        fun fromValue(value: String?): TitleRelationship? {
            if (!value.isNullOrEmpty()) {
                for (titleRelationship in values()) {
                    if (titleRelationship.value.equals(value, ignoreCase = true)) {
                        return titleRelationship
                    }
                }
            }
            return null
        }
    }
}
