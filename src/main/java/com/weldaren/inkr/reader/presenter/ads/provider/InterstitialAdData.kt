/*
 * A serializable holder for a loaded interstitial ad object and its placement entry id.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InterstitialAdData(
    @SerializedName("data")
    val data: Any,
    @SerializedName("placementEntryId")
    val placementEntryId: String?,
) : Serializable
