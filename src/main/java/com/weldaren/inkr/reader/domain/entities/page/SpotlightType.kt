/*
 * Lists spotlight shapes, with rectangle the only one, each keyed by its JSON string.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName

enum class SpotlightType(val value: String) {
    @SerializedName("rectangle")
    RECTANGLE("rectangle");

    companion object {
        /**
         * Ignores case; null, empty or unmatched text returns null rather than a default, unlike
         * PageRole.fromValue.
         */
        fun fromValue(value: String?): SpotlightType? {
            if (value.isNullOrEmpty()) return null
            for (type in values()) {
                if (type.value.equals(value, true)) {
                    return type
                }
            }
            return null
        }
    }
}
