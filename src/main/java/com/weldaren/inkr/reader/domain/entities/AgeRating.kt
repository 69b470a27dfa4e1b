/*
 * Defines age ratings whose Gson names match their string values, adding display labels and a
 * case-insensitive lookup from raw strings.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class AgeRating(val value: String) {
    @SerializedName("all")
    ALL("all"),
    @SerializedName("youth")
    YOUTH("youth"),
    @SerializedName("teen")
    TEEN("teen"),
    @SerializedName("older-teen")
    OLDER_TEEN("older-teen"),
    @SerializedName("mature")
    MATURE("mature");

    fun stringName() = when(this) {
        ALL -> "All"
        YOUTH -> "Youth (10+)"
        TEEN -> "Teen (13+)"
        OLDER_TEEN -> "Older Teen (16+)"
        MATURE -> "Mature (18+)"
    }

    companion object {
        fun fromValue(value: String?): AgeRating? {
            // Null or empty input yields null, and so does any unmatched text such as "adult",
            // while "TEEN" maps to TEEN.
            return if (value.isNullOrEmpty()) {
                null
            }
            else {
                values().firstOrNull { it.value.equals(value, true) }
            }
        }
    }
}
