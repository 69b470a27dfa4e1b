/*
 * Names the lifecycle states of a promotion or collection; Gson reads them through the annotated
 * names, while fromValue parses strings directly.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class PromotionOrCollectionStatus(val value: String) {
    @SerializedName("draft")
    DRAFT("draft"),

    @SerializedName("scheduled")
    SCHEDULED("scheduled"),

    @SerializedName("lived")
    LIVED("lived"),

    @SerializedName("expired")
    EXPIRED("expired"),

    @SerializedName("archived")
    ARCHIVED("archived"),

    @SerializedName("none")
    NONE("none"),
    ;

    companion object {
        fun fromValue(value: String?): PromotionOrCollectionStatus? {
            // Null, empty or unmatched text gives null, so callers must handle null as well as
            // NONE; "LIVED" and "lived" both give LIVED.
            return if (value.isNullOrEmpty()) null
            else {
                values().find { it.value.equals(value, ignoreCase = true) }
            }
        }
    }
}
