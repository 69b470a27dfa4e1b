/*
 * Names the channel a subscription was paid through; fromString maps lowercase tags and treats
 * every unknown string as UserCredit.
 */
package com.weldaren.inkr.reader.domain.payment

enum class PaymentMethod {
    AppStore, PlayStore, Stripe, UserCredit;

    companion object {
        fun fromString(string: String): PaymentMethod = when (string) {
            "appstore" -> AppStore
            "playstore" -> PlayStore
            "stripe" -> Stripe
            else -> UserCredit
        }
    }
}
