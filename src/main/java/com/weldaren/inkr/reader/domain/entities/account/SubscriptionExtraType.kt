package com.weldaren.inkr.reader.domain.entities.account

/**
 * Only grace and timer states carry a time, held as a String. Sealed, so a when must cover every
 * state.
 */
sealed class SubscriptionExtraType {

    /**
     * Stateless cases are singletons, so match them with is or ==.
     */
    object NonSubscriber : SubscriptionExtraType() //Is non subscriber
    object Normal : SubscriptionExtraType() //User is subscribing but does not cancel the subscription
    object Error : SubscriptionExtraType() //Failed to fetch subscription information
    object OnHold : SubscriptionExtraType() //Subscription is in onHold state
    object Paused : SubscriptionExtraType() //Subscription is in Paused state
    class GracePeriod(val time: String) : SubscriptionExtraType()//Subscription is in gracePeriod state

    //Subscription is in canceling state with expire time
    class CancelingWithTimer(val time: String) : SubscriptionExtraType()

    //Subscription is in gracePeriod state + user cancels subscription with expire time
    class GracePeriodWithTimer(val time: String) : SubscriptionExtraType()

    //Subscription is in pausing state with expire time
    class PausingWithTimer(val time: String) : SubscriptionExtraType()

}
