/*
 * Stores credit data for a batch of titles. It first upserts every creator list, then, for each
 * title id in the cross-ref map, clears that title's stored credit links and upserts the new ones.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal suspend fun TitlesRepositoryImpl.cacheTitlesCredits(
    creatorEntities: Map<String, List<CreatorEntity>>,
    titleAuthorCrossRefs: Map<String, List<CreditTitleCrossRefEntity>>,
    titles: List<DomainTitle>
) {
    creatorEntities.values.forEach { creatorStorage.upsertAll(it) }
    titleAuthorCrossRefs.forEach { (titleId, authorCrossRefs) ->
        val domainTitle = titles.find { it.id == titleId }
        // The clearing step runs only when the id matches one of the passed titles. Otherwise the
        // new links are added without removing the old ones.
        if (domainTitle != null) {
            creditCrossRefStorage.deleteAllForTitleId(
                titleId = domainTitle.id,
                creatorIds = domainTitle.credits?.map { it.creator.id } ?: emptyList()
            )
        }
        creditCrossRefStorage.upsertAllCredits(authorCrossRefs)
    }
}
