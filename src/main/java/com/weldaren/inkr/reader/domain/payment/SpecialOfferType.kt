/*
 * Enumerates four fixed offer tiers and gives each one a coin option id, an offer id, a coin
 * amount, a saving amount and a month count through exhaustive when expressions. The values line
 * up by tier; for example, Type3 has the id coin_option.coin_800_month_3, 800 coins, 3 months and
 * a saving of 10.
 */
package com.weldaren.inkr.reader.domain.payment

enum class SpecialOfferType {
    Type1, Type2, Type3, Type4;

    /**
     * The coin and month numbers inside each id match coinValue and months, so changing one value
     * means changing the others as well.
     */
    val id: String
        get() {
            return when (this) {
                SpecialOfferType.Type1 -> "coin_option.coin_64_month_1"
                SpecialOfferType.Type2 -> "coin_option.coin_320_month_2"
                SpecialOfferType.Type3 -> "coin_option.coin_800_month_3"
                SpecialOfferType.Type4 -> "coin_option.coin_1440_month_6"
            }
        }

    /**
     * Every offer id starts with inkr_extra.month_1, which equals
     * StoreTransactionManager.InkrExtraProductId.
     */
    val offerId: String
        get() {
            return when (this) {
                SpecialOfferType.Type1 -> "inkr_extra.month_1.free.month_1"
                SpecialOfferType.Type2 -> "inkr_extra.month_1.free.month_2"
                SpecialOfferType.Type3 -> "inkr_extra.month_1.free.month_3"
                SpecialOfferType.Type4 -> "inkr_extra.month_1.free.month_6"
            }
        }

    val coinValue: Int
        get() {
            // None of these when expressions has an else branch, so adding an enum entry stops
            // compilation until each one gets a branch.
            return when (this) {
                SpecialOfferType.Type1 -> 64
                SpecialOfferType.Type2 -> 320
                SpecialOfferType.Type3 -> 800
                SpecialOfferType.Type4 -> 1440
            }
        }

    val savingAmount: Int
        get() {
            return when (this) {
                SpecialOfferType.Type1 -> 1
                SpecialOfferType.Type2 -> 5
                SpecialOfferType.Type3 -> 10
                SpecialOfferType.Type4 -> 20
            }
        }

    val months: Int
        get() {
            return when (this) {
                SpecialOfferType.Type1 -> 1
                SpecialOfferType.Type2 -> 2
                SpecialOfferType.Type3 -> 3
                SpecialOfferType.Type4 -> 6
            }
        }
}
