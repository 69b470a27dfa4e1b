/*
 * Lists the fit modes for Cloudflare image resizing, which Gson reads by their serialized names.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class CloudFlareImageResizeFitMode(val value: String) {

    @SerializedName("cover")
    COVER("cover"),

    @SerializedName("pad")
    PAD("pad"),

    @SerializedName("contain")
    CONTAIN("contain"),

    @SerializedName("crop")
    CROP("crop"),

    @SerializedName("scale-down")
    SCALE_DOWN("scale-down");

    companion object {
        /**
         * Matches ignoring case, so "Scale-Down" gives SCALE_DOWN. Null, empty or unknown text
         * gives null.
         */
        fun fromValue(value: String?): CloudFlareImageResizeFitMode? {
            if (value.isNullOrEmpty()) return null
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
