package com.weldaren.inkr.reader.domain.payment

/**
 * Accepted state names:
 *
"Active" | "Cancelled" | "Expired" | "Paused" | "On Hold" | "In grace period";
 * any other name maps to NON_SUBSCRIBED.
 */

fun stringToSubscriptionState(string : String): SubscriptionState{
    // Matching is exact and case-sensitive, so "active" or "Active " with a trailing space yields
    // NON_SUBSCRIBED.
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
