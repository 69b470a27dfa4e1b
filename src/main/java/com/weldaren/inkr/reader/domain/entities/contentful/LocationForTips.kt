/*
 * Lists where tips may show; Gson maps the JSON strings Home and Me to these constants.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class LocationForTips {
    @SerializedName("Home")
    HOME,

    @SerializedName("Me")
    ME,
}
