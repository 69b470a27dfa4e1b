package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class VisibilityForNoAudienceUser {
    @SerializedName("alwaysShow")
    ALWAYS_SHOW,

    @SerializedName("alwaysHide")
    ALWAYS_HIDE,

    @SerializedName("respectAudiencesSetting")
    RESPECT_AUDIENCES_SETTING,
}
