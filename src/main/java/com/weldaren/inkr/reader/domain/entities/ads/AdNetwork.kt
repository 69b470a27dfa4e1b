/*
 * Ad networks, each carrying the text that Gson maps and that fromValue matches.
 */
package com.weldaren.inkr.reader.domain.entities.ads

import com.google.gson.annotations.SerializedName

enum class AdNetwork(val value: String) {

    @SerializedName("Facebook")
    FACEBOOK("Facebook"),

    @SerializedName("AdMob")
    ADMOB("AdMob");

    companion object {

        /**
         * Ignores case, so "admob" gives ADMOB. Null, empty or unknown text gives null.
         */
        fun fromValue(value: String?): AdNetwork? {
            if (value.isNullOrEmpty()) return null
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
