/*
 * Pairs a drawable icon with a product, a coin amount, a month count and a USD saving.
 */
package com.weldaren.inkr.reader.domain.payment

import androidx.annotation.DrawableRes

data class SpecialOffer(
    @DrawableRes val icon: Int,
    val coin: Int,
    val product: INKRProductDetails,
    val months: Int,
    val usdSaveAmount: Int,
)
