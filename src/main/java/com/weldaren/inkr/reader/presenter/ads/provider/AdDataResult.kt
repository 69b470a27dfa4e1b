/*
 * A serializable wrapper that pairs a provider's ad object with its placement entry id and an
 * autoLogImpression flag, which defaults to false.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdDataResult(
    @SerializedName("data")
    val data: Any,
    @SerializedName("autoLogImpression")
    val autoLogImpression: Boolean = false,
    @SerializedName("placementEntryId")
    val placementEntryId: String?,
) : Serializable
