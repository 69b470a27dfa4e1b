/*
 * Holds three integers that Gson reads from the in_grace_period, pausing and canceling keys, and
 * it is Serializable so it can go through Java serialization.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionStateTimer(
    @SerializedName("in_grace_period") val inGracePeriod : Int,
    @SerializedName("pausing") val pausing : Int,
    @SerializedName("canceling") val canceling : Int
): Serializable
