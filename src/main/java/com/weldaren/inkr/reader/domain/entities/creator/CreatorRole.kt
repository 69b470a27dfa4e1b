package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName

enum class CreatorRole(val value: String) {
    @SerializedName("story")
    STORY("story"),
    @SerializedName("art")
    ART("art"),
    @SerializedName("publisher")
    PUBLISHER("publisher");

    companion object {
        /**
         * Matching ignores case; null or unknown values give null.
         */
        fun fromValue(value: String?): CreatorRole? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
