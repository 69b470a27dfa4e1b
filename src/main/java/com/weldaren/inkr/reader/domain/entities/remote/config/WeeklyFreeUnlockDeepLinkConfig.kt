package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds one optional link; a null link and an empty one are treated alike.
 */
data class WeeklyFreeUnlockDeepLinkConfig(
    @SerializedName("link")
    val link: String?,
): Serializable{
    // Any non-empty link other than the "nativeApp" marker counts as an FWA link
    fun isFWALink(): Boolean = !link.isNullOrEmpty() && link != "nativeApp"
}
