/*
 * Carries sharing info, a link and a flag for whether that link is short; Gson fills each field
 * from the matching JSON key.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PendingSharingAction(
    @SerializedName("sharingInfo")
    val sharingInfo: SharingInfo,

    @SerializedName("isShortLink")
    val isShortLink: Boolean,

    @SerializedName("link")
    val link: String,

    ) : Serializable
