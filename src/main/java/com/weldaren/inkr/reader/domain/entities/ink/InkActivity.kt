/*
 * Gson reads an activity record from JSON into this class: an id taken from the sysId key, the ink
 * awarded and the activity type.
 */
package com.weldaren.inkr.reader.domain.entities.ink

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class InkActivity(
        @SerializedName("sysId")
        val id: String?,
        @SerializedName("inkAwarded")
        val inkAwarded: Int?,
        @SerializedName("activityType")
        val activityType: InkActivityType?
)
