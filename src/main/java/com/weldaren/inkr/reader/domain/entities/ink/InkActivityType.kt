/*
 * Lists the known activity types, and Gson maps the JSON strings referral, refer_title and
 * watch_ads_close_viewer onto them.
 */
package com.weldaren.inkr.reader.domain.entities.ink

import com.google.gson.annotations.SerializedName

enum class InkActivityType(val value: String) {
    /**
     * value repeats the serialized text, so the string in code matches the one in JSON.
     */
    @SerializedName("referral")
    REFERRAL("referral"),
    @SerializedName("refer_title")
    REFER_TITLE("refer_title"),
    @SerializedName("watch_ads_close_viewer")
    WATCH_ADS_CLOSE_VIEWER("watch_ads_close_viewer");
}
