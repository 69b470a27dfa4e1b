/*
 * Ad formats, each carrying the text that Gson maps and that fromValue matches.
 */
package com.weldaren.inkr.reader.domain.entities.ads

import com.google.gson.annotations.SerializedName

enum class AdFormat(val value: String) {

    @SerializedName("Native Banner")
    NATIVE_BANNER("Native Banner"),

    @SerializedName("Banner")
    BANNER("Banner"),

    @SerializedName("Native")
    NATIVE("Native");

    companion object {
        /**
         * Matches the whole text and ignores case, so "native" gives NATIVE, not NATIVE_BANNER.
         * Null, empty or unknown text gives null.
         */
        fun fromValue(value: String?): AdFormat? {
            if (value.isNullOrEmpty()) return null
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
