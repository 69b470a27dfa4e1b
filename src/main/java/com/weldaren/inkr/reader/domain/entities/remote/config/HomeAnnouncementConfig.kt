/*
 * Holds an announcement that Gson reads from the JSON keys named on each field, and it is
 * Serializable so it can be passed whole. isEmpty tells whether any content is set.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

/**
 * isEmpty ignores isDismissible, so a config with only that flag set still counts as empty.
 */
data class HomeAnnouncementConfig(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("banner")
    val banner: LoadableImage?,
    @SerializedName("isDismissible")
    val isDismissible: Boolean,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("ctaLink")
    val ctaLink: String?
): Serializable {

    /** True when no text, call to action, link or banner is set. */
    fun isEmpty(): Boolean =
        title.isNullOrEmpty() &&
            subtext.isNullOrEmpty() &&
            cta.isNullOrEmpty() &&
            ctaLink.isNullOrEmpty() &&
            banner == null
}
