package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName

/**
 * value is display text, not the wire name; Gson reads the SerializedName names, so the two are
 * edited separately.
 */
enum class SubscriptionState(val value: String) {
    @SerializedName("active")
    ACTIVE("Active"),

    @SerializedName("cancelled")
    CANCELLED("Cancelled"),

    @SerializedName("gracePeriod")
    GRACE_PERIOD("In grace period"),

    @SerializedName("onHold")
    ON_HOLD("On Hold"),

    @SerializedName("paused")
    PAUSED("Paused"),

    @SerializedName("expired")
    EXPIRED("Expired"),

    @SerializedName("nonSubscribed")
    NON_SUBSCRIBED("Non subscribed")
}
