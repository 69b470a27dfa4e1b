/*
 * Tallies a title's paid chapters by revenue stream and passes the counts and prices to the
 * general saving calculation.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter

internal class CalculateTitleIESavingUseCaseImpl(
    private val calculateIESavingUseCase: CalculateIESavingUseCase
) : CalculateTitleIESavingUseCase {
    override suspend fun execute(chapters: List<BasicChapter>?): DiscountInformation {
        // Null or empty input returns zeros without calling the saving calculation.
        if (chapters.isNullOrEmpty()) return DiscountInformation(0, 0, 0, 0)
        var totalPaidChaptersBothCoinAndSub = 0
        var totalPaidChaptersCoinOnly = 0
        var coinOnlyListedCoinPrice = 0
        var paidChaptersListedCoinPrice = 0

        chapters.forEach { ch ->
            val rss = ch.revenueStreams ?: return@forEach
            val listedCoinPrice = ch.coinPrice?.toInt() ?: return@forEach
            if (rss.contains(RevenueStream.SUBSCRIPTION) && rss.contains(RevenueStream.COIN)) {
                totalPaidChaptersBothCoinAndSub++
            }
            if (rss.contains(RevenueStream.COIN) && rss.size == 1) {
                totalPaidChaptersCoinOnly++
                coinOnlyListedCoinPrice += listedCoinPrice
            }
            paidChaptersListedCoinPrice += listedCoinPrice
        }

        return calculateIESavingUseCase.execute(
            totalCoinOnlyChapters = totalPaidChaptersCoinOnly,
            totalSubscriptionChapters = totalPaidChaptersBothCoinAndSub,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = paidChaptersListedCoinPrice
        )
    }

}
