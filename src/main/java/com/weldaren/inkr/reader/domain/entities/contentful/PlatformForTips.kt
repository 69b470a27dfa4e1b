/*
 * Names the platforms for tips; unlike Platform, WEB here reads the JSON string Website.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class PlatformForTips {

    @SerializedName("Website")
    WEB,

    @SerializedName("Android")
    ANDROID,

    @SerializedName("iOS")
    IOS,
}
