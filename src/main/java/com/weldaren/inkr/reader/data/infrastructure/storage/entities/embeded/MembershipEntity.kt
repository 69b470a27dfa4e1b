/*
 * Records a subscription window as startAt and expireAt longs, with its nullable source and
 * subscriber flag; the deprecation marks PaymentUserInfo as the model to use instead.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Deprecated(message = "Do not user this model. Use PaymentUserInfo instead")
data class MembershipEntity(
    @SerializedName("startAt")
    val startAt: Long,
    @SerializedName("expireAt")
    val expireAt: Long,
    @SerializedName("source")
    val source: SubscriptionSource?,
    @SerializedName("isSubscriber")
    val isSubscriber: Boolean?
): Serializable
