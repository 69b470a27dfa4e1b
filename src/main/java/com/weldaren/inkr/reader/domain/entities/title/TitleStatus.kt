/*
 * Lists a title's publication states with their strings; fromValue parses a string, and stringName
 * gives a readable label.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName

enum class TitleStatus(val value: String) {
    @SerializedName("ongoing")
    ONGOING("ongoing"),
    @SerializedName("hold")
    ON_HOLD("hold"),
    @SerializedName("dropped")
    DROPPED("dropped"),
    @SerializedName("completed")
    COMPLETED("completed");

    /**
     * ONGOING falls to the else branch, giving "Ongoing".
     */
    fun stringName(): String {
        return when (this) {
            COMPLETED -> "Completed"
            DROPPED -> "Dropped"
            ON_HOLD -> "On Hold"
            else -> "Ongoing"
        }
    }

    companion object {
        /**
         * Unlike TitleRelationship.fromValue, never returns null: null, empty or unmatched input
         * such as "paused" yields ONGOING.
         */
        fun fromValue(value: String?): TitleStatus {
            if (!value.isNullOrEmpty()) {
                for (item in entries) {
                    if (item.value.equals(value, true)) {
                        return item
                    }
                }
            }
            return ONGOING
        }
    }
}
