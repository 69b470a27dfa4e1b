package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.DiscountInformation

/**
 * @param [totalCoinOnlyChapters] - total chapter with only coin price
 * @param [totalSubscriptionChapters] - total chapter with both coin price & is eligible for subscription
 * @param [coinOnlyListedCoinPrice] - the listed price for all totalCoinOnlyChapters
 * @param [listedCoinPrice] - the listed price for all chapters: coinOnly + both(coin + subscription)
 * */
interface CalculateIESavingUseCase {
    /**
     * Prices are whole coins. coinOnlyListedCoinPrice is meant to be a share of listedCoinPrice,
     * because the percentage divides the covered coin-only price by listedCoinPrice.
     */
    suspend fun execute(
        totalCoinOnlyChapters: Int,
        totalSubscriptionChapters: Int,
        coinOnlyListedCoinPrice: Int,
        listedCoinPrice: Int
    ): DiscountInformation
}
