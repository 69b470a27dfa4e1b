/*
 * Carries a coin sale's type, original and target coin amounts, and end date.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import java.util.Date

data class CoinSaleInfo(
    val saleType: CoinSaleType,
    val originalCoin: Int,
    val targetCoin: Int,
    val endDate: Date,
    val hasIESale: Boolean = false,
)
