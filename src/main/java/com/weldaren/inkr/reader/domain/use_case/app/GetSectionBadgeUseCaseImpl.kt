/*
 * Builds a title's context badges and its saving rate, with one overload for StoreBadgeTitle and
 * one for IKTitle that follow the same rules. Each gets the saving rate from
 * calculateIESavingUseCase, adds badges for content rating, recency and daily rank, and returns
 * the list and rate together as a Pair.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase

class GetSectionBadgeUseCaseImpl(
    private val calculateIESavingUseCase: CalculateIESavingUseCase
) : GetSectionBadgeUseCase {

    override suspend fun execute(
        title: StoreBadgeTitle,
    ): Pair<List<ContextBadge>, Int> {
        // A null or empty id returns no badges and a saving of 0 without calling the saving use
        // case.
        val titleId = title.id ?: return Pair(emptyList(), 0)
        if (titleId.isEmpty()) return Pair(emptyList(), 0)

        // Missing chapter counts and prices are passed as 0, and only the resulting rate is kept.
        val saving = calculateIESavingUseCase.execute(
            title.totalCoinOnlyChapters ?: 0,
            title.totalSubscriptionChapters ?: 0,
            title.coinOnlyListedCoinPrice ?: 0,
            title.listedCoinPrice ?: 0,
        ).rate

        val badges = mutableListOf<ContextBadge>()
        // Explicit takes priority over the mature age rating, so at most one of these two badges
        // is added.
        if (title.isExplicit == true) {
            badges.add(ContextBadge.Explicit())
        } else if (title.ageRating == AgeRating.MATURE) {
            badges.add(ContextBadge.AgeRating())
        }

        // handle new releases or latest update
        val timeFromFirstPublish =
            System.currentTimeMillis() - (title.firstChapterFirstPublishedDate?.time ?: 0L)
        // 1209600000 ms is 14 days. A null first-publish date subtracts 0, which leaves the full
        // epoch time, so such a title never counts as new.
        if (timeFromFirstPublish <= 1209600000L) {
            badges.add(ContextBadge.NewReleases())
        } else {
            val timeFromReleased =
                System.currentTimeMillis() - (title.latestChapterPublishedDate?.time ?: 0L)
            // This check only runs when NewReleases was not added, so the two badges never appear
            // together. 604800000 ms is 7 days, so a chapter published 3 days ago qualifies.
            if (timeFromReleased <= 604800000L) {
                badges.add(ContextBadge.LatestUpdate())
            }
        }
        // Trending needs a daily rank from 1 to 20 and a saving outside 70..99. A null rank
        // becomes Long.MAX_VALUE, so it never qualifies.
        if (saving !in 70..99 && (title.dailyRank ?: Long.MAX_VALUE) in 1..20) {
            badges.add(ContextBadge.Trending())
        }
        return Pair(badges, saving)
    }

    override suspend fun execute(ikTitle: IKTitle): Pair<List<ContextBadge>, Int> {
        // Applies the same rules as above, except that the age rating is compared with the raw
        // MATURE value and the latest date comes from latestChapterFirstPublishedDate.
        if (ikTitle.oid.isEmpty()) return Pair(emptyList(), 0)
        val saving = calculateIESavingUseCase.execute(
            ikTitle.totalCoinOnlyChapters ?: 0,
            ikTitle.totalSubscriptionChapters ?: 0,
            ikTitle.coinOnlyListedCoinPrice ?: 0,
            ikTitle.listedCoinPrice ?: 0,
        ).rate
        val badges = mutableListOf<ContextBadge>()
        if (ikTitle.isExplicit == true) {
            badges.add(ContextBadge.Explicit())
        } else if (ikTitle.ageRating == AgeRating.MATURE.value) {
            badges.add(ContextBadge.AgeRating())
        }

        // handle new releases or latest update
        val timeFromFirstPublish =
            System.currentTimeMillis() - (ikTitle.firstChapterFirstPublishedDate?.time ?: 0L)
        if (timeFromFirstPublish <= 1209600000L) {
            badges.add(ContextBadge.NewReleases())
        } else {
            val timeFromReleased = System.currentTimeMillis() - (ikTitle.latestChapterFirstPublishedDate?.time ?: 0L)
            if (timeFromReleased <= 604800000L) {
                badges.add(ContextBadge.LatestUpdate())
            }
        }
        if (saving !in 70..99 && (ikTitle.dailyRank ?: Long.MAX_VALUE) in 1..20) {
            badges.add(ContextBadge.Trending())
        }
        return Pair(badges, saving)
    }
}
