/*
 * Carries a user's ad setup decoded by Gson: optional placement lists per ad format and a banner
 * refresh rate.
 */
package com.weldaren.inkr.reader.domain.entities.ads

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only bannerRefreshRate is non-nullable; a missing key leaves it 0 rather than null.
 */
data class UserAdConfig(
        @SerializedName("bannerPlacements") val bannerPlacements: List<AdConfigPlacement>?,
        @SerializedName("floatingPlacements") val floatingPlacements: List<AdConfigPlacement>?,
        @SerializedName("inlinePlacements") val inlinePlacements: List<AdConfigPlacement>?,
        @SerializedName("pagePlacements") val pagePlacements: List<AdConfigPlacement>?,
        @SerializedName("bannerRefreshRate") val bannerRefreshRate: Int,
        @SerializedName("interstitialPlacements") val interstitialPlacements: List<AdConfigPlacement>?
): Serializable
