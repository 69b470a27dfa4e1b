/*
 * Sorts a transaction into one of three kinds, and each kind wraps an enum of subtypes that carry
 * their lowercase wire string in value. Each enum's fromString turns such a string back into a
 * constant by exact, case-sensitive comparison and returns null when nothing matches, so callers
 * must handle unknown types. Coin subtypes also report through isAdding whether they count as
 * adding coins.
 */
package com.weldaren.inkr.reader.domain.payment

/**
 * This class is sealed, so a when over a TransactionType can cover Coin, Subscription and Ink
 * without an else branch.
 */
sealed class TransactionType {
    data class Coin(val type: CoinType) : TransactionType()
    data class Subscription(val type: SubscriptionType) : TransactionType()
    data class Ink(val type: InkType) : TransactionType()

    enum class InkType(val value: String) {
        CLAIM_INK("claimInk"),
        EXPIRE_INK("expireInk"),
        SPEND_INK("spendInk"),
        CORRECT_INK("correctInk");
        companion object {
            /**
             * Matches only the four exact ink strings, so "ClaimInk" gives null while "claimInk"
             * gives CLAIM_INK.
             */
            fun fromString(string: String): InkType? {
                return when {
                    string == CLAIM_INK.value -> CLAIM_INK
                    string == EXPIRE_INK.value -> EXPIRE_INK
                    string == SPEND_INK.value -> SPEND_INK
                    string == CORRECT_INK.value -> CORRECT_INK
                    else -> {
                        null
                    }
                }
            }
        }
    }

    enum class CoinType(val value: String){
        RefundCoin("refund_coin"),
        PurchaseCoin("purchase_coin"),
        RefundPurchasedCoin("refund_purchased_coin"),
        PurchaseChapterByCoin("purchase_chapter_by_coin"),
        PurchaseChapterByCoinDiscount("purchase_chapter_by_coin_discount"),
        PurchaseCoinByInk("purchase_coin_by_ink"),
        PurchaseMultipleChapterByCoin("purchase_multiple_chapter_by_coin"),
        AddBonusCoin("add_bonus_coin"),
        Correction("correction"),
        BonusCoin("bonus_coin");


        companion object {
            /**
             * Covers all ten constants, so "bonus_coin" gives BonusCoin and any unmatched string
             * gives null.
             */
            fun fromString(string: String): CoinType? {
                return when {
                    string == PurchaseChapterByCoin.value -> PurchaseChapterByCoin
                    string == RefundCoin.value -> RefundCoin
                    string == PurchaseCoin.value -> PurchaseCoin
                    string == Correction.value -> Correction
                    string == PurchaseMultipleChapterByCoin.value -> PurchaseMultipleChapterByCoin
                    string == RefundPurchasedCoin.value -> RefundPurchasedCoin
                    string == BonusCoin.value -> BonusCoin
                    string == AddBonusCoin.value -> AddBonusCoin
                    string == PurchaseChapterByCoinDiscount.value -> PurchaseChapterByCoinDiscount
                    string == PurchaseCoinByInk.value -> PurchaseCoinByInk
                    else -> {
                        null
                    }
                }
            }
        }

        /**
         * Seven constants count as adding: the refunds, the coin purchases, the bonuses and the
         * correction. The three chapter purchases do not. The when lists every constant with no
         * else, so a new constant fails to compile until it is placed here.
         */
        val isAdding: Boolean
        get() = when(this){

            RefundCoin -> true
            PurchaseCoin -> true
            PurchaseCoinByInk -> true
            RefundPurchasedCoin -> true
            BonusCoin -> true
            AddBonusCoin -> true
            Correction -> true
            PurchaseChapterByCoin -> false
            PurchaseChapterByCoinDiscount -> false
            PurchaseMultipleChapterByCoin -> false
        }
    }

    enum class SubscriptionType(val value: String) {
        EnrollSubscription("enroll_subscription"){
            // Returns the same text as value. The other constants keep the default toString, which
            // gives the constant name, such as CancelSubscription.
            override fun toString(): String {
                return "enroll_subscription"
            }
        },
        CancelSubscription("cancel_subscription"),
        RenewSubscription("renew_subscription"),
        RefundSubscription("refund_subscription"),
        UpdateSubscription("update_subscription");

        companion object {
            /**
             * Matches exactly against the five values, so "renew_subscription" gives
             * RenewSubscription and anything else gives null.
             */
            fun fromString(string: String): SubscriptionType? {
                return when {
                    string == RefundSubscription.value -> RefundSubscription
                    string == EnrollSubscription.value -> EnrollSubscription
                    string == CancelSubscription.value -> CancelSubscription
                    string == RenewSubscription.value -> RenewSubscription
                    string == UpdateSubscription.value -> UpdateSubscription
                    else -> {
                        null
                    }
                }
            }
        }
    }
}
