/*
 * Holds a snapshot of a user's payment account under Gson field names and derives pass and coin
 * values from it. It is Serializable, so it can travel wherever Java serialization is used.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class PaymentUserInfo(
    @SerializedName("expiredAt") val expiredAt: Date?,
    @SerializedName("subscriptionStartedAt") val subscriptionStartedAt: Date?,
    @SerializedName("isSubscriber") private val isSubscriber: Boolean,
    @SerializedName("coin") val coin: Int,
    @SerializedName("subscriptionPaymentMethod") val subscriptionPaymentMethod: PaymentMethod,
    @SerializedName("subscriptionState") val subscriptionState: SubscriptionState,
    @SerializedName("inkrPassExpiredAt") val inkrPassExpiredAt: Date?,
    @SerializedName("inkrPassStartedAt") val inkrPassStartedAt: Date?,
    @SerializedName("inkrPassState") val inkrPassState: InkrPassState?,
    @SerializedName("bonusCoin") val bonusCoin: Int
) : Serializable {
    /**
     * True for an Extra subscriber or an active pass; for example, isSubscriber false with
     * inkrPassState EXPIRED or null gives false.
     */
    val isInkrPassUser: Boolean
        get() = this.isSubscriber || (inkrPassState == InkrPassState.ACTIVE)
    /**
     * Ignores isSubscriber, so an Extra subscriber without an active pass gives false here.
     */
    val isInkrPassUserWithoutExtra: Boolean
        get() = inkrPassState == InkrPassState.ACTIVE
    val isInkrExtraUser: Boolean
        get() = isSubscriber

    /**
     * Sums both balances; for example, coin 120 with bonusCoin 30 gives 150.
     */
    val combineCoin: Int
        get() {
            return coin + bonusCoin
        }
}
