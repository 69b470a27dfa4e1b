/*
 * Names the target platforms, which Gson reads from the JSON strings Web, Android and iOS.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class Platform {
    @SerializedName("Web")
    WEB,

    @SerializedName("Android")
    ANDROID,

    @SerializedName("iOS")
    IOS,
}
