/*
 * Holds the ad setup that Gson reads from JSON. It has fifteen placement lists, one for each
 * pairing of five slots (banner, floating, inline, page, interstitial) with three tiers (Free,
 * Extra, Pass). It also holds an update time and a banner refresh rate. Each list holds
 * AdConfigPlacement entries, whose network and format fields use the AdNetwork and AdFormat enums,
 * so every type in the tree is Serializable.
 */
package com.weldaren.inkr.reader.domain.entities.ads

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every list and updatedAt is nullable, so callers must check for null before using them, while
 * bannerRefreshRate is a plain Int. Any new field needs a Serializable type, or Java serialization
 * of an AdConfig fails at runtime.
 */
data class AdConfig(

    @SerializedName("bannerFreePlacements")
    val bannerFreePlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("bannerExtraPlacements")
    val bannerExtraPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("bannerPassPlacements")
    val bannerPassPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("floatingFreePlacements")
    val floatingFreePlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("floatingExtraPlacements")
    val floatingExtraPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("floatingPassPlacements")
    val floatingPassPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("inlineFreePlacements")
    val inlineFreePlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("inlineExtraPlacements")
    val inlineExtraPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("inlinePassPlacements")
    val inlinePassPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("pageFreePlacements")
    val pageFreePlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("pageExtraPlacements")
    val pageExtraPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("pagePassPlacements")
    val pagePassPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("interstitialFreePlacements")
    val interstitialFreePlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("interstitialExtraPlacements")
    val interstitialExtraPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("interstitialPassPlacements")
    val interstitialPassPlacements: MutableList<AdConfigPlacement>?,

    @SerializedName("updatedAt")
    val updatedAt: Date?,

    @SerializedName("bannerRefreshRate")
    val bannerRefreshRate: Int

) : Serializable
