/*
 * Builds the context badges shown for a title and pairs them with the saving rate from
 * CalculateIESavingUseCase. The two overloads take a StoreBadgeTitle or an IKTitle and run the
 * same steps. They return early on a missing id, compute the saving from the four pricing fields
 * with nulls read as 0, then add badges in a fixed order. That order is at most one content badge,
 * then at most one freshness badge, then a trending badge.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase

class GetTitleInfoBadgeUseCaseImpl(private val calculateIESavingUseCase: CalculateIESavingUseCase) :
    GetTitleInfoBadgeUseCase {
    override suspend fun execute(
        title: StoreBadgeTitle,
        isDark: Boolean
    ): Pair<List<ContextBadge>, Int> {
        // A null or empty id yields no badges and a zero saving, and the saving calculator is
        // never called.
        if (title.id.isNullOrEmpty()) return Pair(emptyList(), 0)
        // This hex colour goes only to the Explicit badge and is picked to match the dark or light
        // theme.
        val belowGradientBackground = if (isDark) "#121212" else "#FFFFFF"
        val totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0
        val totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0
        val coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0
        val listPrice = title.listedCoinPrice ?: 0

        val disCountInfo = calculateIESavingUseCase.execute(
            totalCoinOnlyChapters,
            totalSubscriptionChapters,
            coinOnlyListedCoinPrice,
            listPrice
        )
        val ieSaving = disCountInfo.rate
        val contextBadges = ArrayList<ContextBadge>()
        // Explicit takes precedence over the age rating, so a title that is flagged explicit and
        // also rated mature gets only the Explicit badge.
        if (title.isExplicit == true) {
            contextBadges.add(
                ContextBadge.Explicit(
                    hexBgColor = belowGradientBackground,
                )
            )
        } else if (title.ageRating == AgeRating.MATURE) {
            contextBadges.add(
                ContextBadge.AgeRating()
            )
        }
        // A missing date falls back to 0L, so the elapsed time equals the current epoch millis and
        // no freshness badge is added. The windows are 14 days (1,209,600,000 ms) and 7 days. For
        // example, a title whose first chapter came out 10 days ago gets NewReleases only, even if
        // its latest chapter appeared yesterday.
        val currentTime = System.currentTimeMillis()
        // new releases
        if ((currentTime - (title.firstChapterFirstPublishedDate?.time ?: 0L)) <= (14 * 24 * 60 * 60 * 1000))
            contextBadges.add(ContextBadge.NewReleases())
        else if ((currentTime - (title.latestChapterPublishedDate?.time
                ?: 0L)) <= (7 * 24 * 60 * 60 * 1000)
        ) {
            contextBadges.add(ContextBadge.LatestUpdate())
        }
        // A null rank maps to Long.MAX_VALUE so it fails the range check. Only ranks 1 through 20
        // earn Trending, and 0 or negative ranks do not.
        val dailyRank = title.dailyRank ?: Long.MAX_VALUE
        if (dailyRank in 1..20) {
            contextBadges.add(ContextBadge.Trending())
        }
        return Pair(contextBadges, ieSaving)
    }

    override suspend fun execute(
        title: IKTitle,
        isDark: Boolean
    ): Pair<List<ContextBadge>, Int> {
        if (title.oid.isEmpty()) return Pair(emptyList(), 0)
        val belowGradientBackground = if (isDark) "#121212" else "#FFFFFF"
        val totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0
        val totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0
        val coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0
        val listPrice = title.listedCoinPrice ?: 0

        val disCountInfo = calculateIESavingUseCase.execute(
            totalCoinOnlyChapters,
            totalSubscriptionChapters,
            coinOnlyListedCoinPrice,
            listPrice
        )
        val ieSaving = disCountInfo.rate
        val contextBadges = ArrayList<ContextBadge>()
        // Unlike the StoreBadgeTitle overload, this one compares the rating with
        // AgeRating.MATURE.value rather than the enum itself, and its freshness check reads
        // latestChapterFirstPublishedDate.
        if (title.isExplicit == true) {
            contextBadges.add(
                ContextBadge.Explicit(
                    hexBgColor = belowGradientBackground,
                )
            )
        } else if (title.ageRating == AgeRating.MATURE.value) {
            contextBadges.add(
                ContextBadge.AgeRating()
            )
        }
        val currentTime = System.currentTimeMillis()
        // new releases
        if ((currentTime - (title.firstChapterFirstPublishedDate?.time ?: 0L)) <= (14 * 24 * 60 * 60 * 1000))
            contextBadges.add(ContextBadge.NewReleases())
        else if ((currentTime - (title.latestChapterFirstPublishedDate?.time ?: 0L)) <= (7 * 24 * 60 * 60 * 1000)) {
            contextBadges.add(ContextBadge.LatestUpdate())
        }
        val dailyRank = title.dailyRank ?: Long.MAX_VALUE
        if (dailyRank in 1..20) {
            contextBadges.add(ContextBadge.Trending())
        }
        return Pair(contextBadges, ieSaving)
    }
}
