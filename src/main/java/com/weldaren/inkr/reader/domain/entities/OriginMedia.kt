/*
 * Gson maps the JSON strings to the constants through SerializedName, while fromValue matches the
 * same strings ignoring case.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class OriginMedia(val value: String) {
    @SerializedName("digital") DIGITAL("digital"),
    @SerializedName("print") PRINT("print");

    companion object {
        /**
         * Returns null for null, empty or unmatched input; for example, "PRINT" yields PRINT.
         */
        fun fromValue(value: String?): OriginMedia? {
            if (value.isNullOrEmpty()) return null
            for (m in values()) {
                if (m.value.equals(value, ignoreCase = true)) {
                    return m
                }
            }
            return null
        }
    }
}
