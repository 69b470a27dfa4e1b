/*
 * Enumerates six coin packages, each mapped by exhaustive when expressions to a string identifier
 * and a coin count.
 */
package com.weldaren.inkr.reader.domain.payment

enum class CoinProductType {

    Coin32,
    Coin80,
    Coin160,
    Coin320,
    Coin800,
    Coin1600;

    /**
     * Computed on each access; with no else branch, a new constant needs a case here and in coin
     * or compilation fails.
     */
    val id: String
        get() = when (this) {
            Coin32 -> "coin_option.coin_32"
            Coin80 -> "coin_option.coin_80"
            Coin160 -> "coin_option.coin_160"
            Coin320 -> "coin_option.coin_320"
            Coin800 -> "coin_option.coin_800"
            Coin1600 -> "coin_option.coin_1600"
        }

    val coin: Int
        get() = when (this) {
            // Each count equals the constant's numeric suffix, e.g. Coin800 yields 800.
            Coin32 -> 32
            Coin80 -> 80
            Coin160 -> 160
            Coin320 -> 320
            Coin800 -> 800
            Coin1600 -> 1600
        }

}
