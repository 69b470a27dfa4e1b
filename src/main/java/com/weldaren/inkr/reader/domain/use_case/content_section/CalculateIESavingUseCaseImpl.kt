/*
 * Works out how much a reader would spend and save on paid chapters by using bonus coins and a
 * coin discount. The saving configuration comes from the first value of the cached flow, with
 * fetchSavingConfiguration used when the cache gives nothing. The bonus coin balance comes from
 * cached user info. Only the coin-only price is discounted; the rest of the listed price counts
 * entirely as saving.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.flow.firstOrNull

internal class CalculateIESavingUseCaseImpl(
    private val paymentServiceManager: PaymentServiceManager,
) : CalculateIESavingUseCase {
    override suspend fun execute(
        totalCoinOnlyChapters: Int,
        totalSubscriptionChapters: Int,
        coinOnlyListedCoinPrice: Int,
        listedCoinPrice: Int
    ): DiscountInformation {
        // A zero total returns zeros before the BigDecimal division below could divide by zero.
        if (listedCoinPrice == 0) return DiscountInformation(0, 0, 0, 0)
        val savingConfig = paymentServiceManager.cachedSavingConfig().firstOrNull()
            ?: paymentServiceManager.fetchSavingConfiguration().data
        val userInfo = paymentServiceManager.cachedCurrentUserInfo().firstOrNull()
        val bonusCoin = userInfo?.bonusCoin?.toDouble() ?: 0.0
        val coinDiscount =
            (savingConfig?.coinDiscountPercentage ?: 0).toDouble() / 100
        val bonusCoinDiscount =
            (savingConfig?.bonusCoinDiscountPercentage ?: 0).toDouble() / 100

        var coveredCoinPrice: Double = 1.0 * coinOnlyListedCoinPrice//default without discount
        // Below the threshold (20 when there is no config), the whole coin-only price is spent.
        // Example: coin-only price 100, bonus discount 20%, coin discount 10%, 50 bonus coins.
        // Bonus used is min(ceil(80), 50) = 50. The extra covered by bonus is floor(62.5) - 50 =
        // 12. The remaining 38 gets floor(3.8) = 3 off, so 85 is spent.
        if (coinOnlyListedCoinPrice >= (savingConfig?.minimumTransactionListedPrice ?: 20)) {
            val minBonusCoinToCoverBasedOnDiscountPercentage =
                ceil(coinOnlyListedCoinPrice.toDouble() * (1 - bonusCoinDiscount))
                    .coerceAtMost(bonusCoin)
            val coveredCoinPriceByBonusCoin =
                floor(minBonusCoinToCoverBasedOnDiscountPercentage / (1 - bonusCoinDiscount)) - minBonusCoinToCoverBasedOnDiscountPercentage
            coveredCoinPrice = coinOnlyListedCoinPrice.toDouble() - coveredCoinPriceByBonusCoin -
                    // each covered 1 coin leads to additional 1 * coinDiscount% discount
                    floor((coinOnlyListedCoinPrice.toDouble() - minBonusCoinToCoverBasedOnDiscountPercentage - coveredCoinPriceByBonusCoin) * coinDiscount)
        }
        val roundingMode: RoundingMode = RoundingMode.HALF_UP
        val mathContext: MathContext = MathContext(8, roundingMode)
        // With a listed total of 150 and 85 spent, the rate is (1 - 85/150) * 100 = 43.33, which
        // toInt truncates to 43. Both amounts also truncate the double toward zero, giving 65
        // discounted and 85 to spend.
        val discountPercentage =
            BigDecimal(1.0, mathContext).subtract(
                BigDecimal(coveredCoinPrice, mathContext).divide(
                    BigDecimal(listedCoinPrice, mathContext),
                    mathContext
                ),
                mathContext
            )
                .multiply(BigDecimal(100, mathContext), mathContext).toInt()

        return DiscountInformation(
            rate = discountPercentage,
            discountedAmount = listedCoinPrice - coveredCoinPrice.toInt(),
            toSpendAmount = coveredCoinPrice.toInt(),
        )
    }

}
