package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class VisibilityForUser {
    @SerializedName("noAccount")
    NO_ACCOUNT,

    @SerializedName("accountNoAudience")
    ACCOUNT_NO_AUDIENCE,
}
