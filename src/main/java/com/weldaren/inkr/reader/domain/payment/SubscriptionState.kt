/*
 * Models subscription states with two string forms each: the lowerCamel name that Gson reads
 * through @SerializedName, and a display value that stringToSubscriptionState parses back.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName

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

/**
 * Accepted state names:
 *
"Active" | "Cancelled" | "Expired" | "Paused" | "On Hold" | "In grace period";
 * any other name maps to NON_SUBSCRIBED.
 */

fun stringToSubscriptionState(string : String): SubscriptionState{
    // Matches exact, case-sensitive display text, so "active" gives NON_SUBSCRIBED; "Non
    // subscribed" has no branch of its own but still reaches NON_SUBSCRIBED through else.
    return when(string){
        "Paused" -> SubscriptionState.PAUSED
        "Cancelled" -> SubscriptionState.CANCELLED
        "On Hold" -> SubscriptionState.ON_HOLD
        "Expired" -> SubscriptionState.EXPIRED
        "In grace period" -> SubscriptionState.GRACE_PERIOD
        "Active" ->  SubscriptionState.ACTIVE
        else ->  SubscriptionState.NON_SUBSCRIBED
    }
}
