/*
 * Turns a monetization string into one of three models and gives each one a display label.
 */
package com.weldaren.inkr.reader.domain.entities.title

enum class MonetizationModel(val value: String) {
    Ad("ad"),
    Subscription("subscription"),
    PayPerChapter("pay-per-chapter");

    companion object {
        /**
         * Unknown or null input falls back to Ad, so fromString("coin") returns Ad rather than
         * failing.
         */
        fun fromString(string: String?): MonetizationModel {
            return when (string) {
                "pay-per-chapter" -> PayPerChapter
                "subscription" -> Subscription
                else -> Ad
            }
        }
    }

    fun stringName() =
        when (this) {
            Ad -> "Free"
            Subscription -> "INKR Extra"
            PayPerChapter -> "Coin Locked"
        }
}
