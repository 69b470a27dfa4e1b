/*
 * Pairs product details with a coin count and two Int fields, icon and nullable supportingText.
 */
package com.weldaren.inkr.reader.domain.payment

data class CoinPurchaseOption(
    val icon: Int,
    val supportingText: Int?,
    val product: INKRProductDetails,
    val coin: Int,
)
