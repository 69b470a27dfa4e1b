/*
 * Color modes of content, read by Gson from the serialized names full, mixed and black-white.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class Color(val value: String) {
    @SerializedName("full")
    FULL("full"),

    @SerializedName("mixed")
    MIXED("mixed"),

    @SerializedName("black-white")
    BLACK_WHITE("black-white");

    companion object {
        /**
         * The lookup ignores case. Null, empty or unmatched text yields null rather than a
         * default.
         */
        fun fromValue(value: String?): Color? {
            if (value.isNullOrEmpty()) return null
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
