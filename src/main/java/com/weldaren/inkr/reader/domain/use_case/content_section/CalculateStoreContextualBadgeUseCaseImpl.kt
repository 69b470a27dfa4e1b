/*
 * Turns store titles into a map from title id to the badge areas shown for that title. Every title
 * gets age rating, new release and latest update areas, with missing dates passed as 0. Trending
 * and explicit areas are added only when the rank is present or the explicit flag is true.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class CalculateStoreContextualBadgeUseCaseImpl : CalculateStoreContextualBadgeUseCase {
    override fun execute(
        titles: List<StoreBadgeTitle>?,
        showMonetizationModel: Boolean
    ): DomainResult<Map<String, List<ContextualInfoArea>>> {
        // A null or empty list succeeds with null data, not with an empty map.
        if (!titles.isNullOrEmpty()) {
            val data: Map<String, List<ContextualInfoArea>> = titles.mapNotNull { title ->
                val result = listOf(
                    ContextualInfoArea.AgeRating(title.ageRating == AgeRating.MATURE),
                    ContextualInfoArea.NewReleases(
                        title.firstChapterFirstPublishedDate?.time ?: 0
                    ),
                    ContextualInfoArea.LatestUpdate(
                        title.latestChapterPublishedDate?.time ?: 0
                    ),
                )
                    .toMutableList()
                title.dailyRank?.let {
                    result.add(ContextualInfoArea.StoreTrending(it))
                }
                if (title.isExplicit == true)
                    result.add(ContextualInfoArea.Explicit)
                // Titles without an id are dropped, and a repeated id keeps the last list built
                // for it.
                title.id?.let { it to result.toList() }
            }.toMap()
            return DomainResult.success(data)
        }
        return DomainResult.success(null)
    }
}
