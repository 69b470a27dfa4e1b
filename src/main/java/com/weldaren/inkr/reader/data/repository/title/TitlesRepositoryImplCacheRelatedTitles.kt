/*
 * Refreshes stored related-title links for the given titles: for each base title it calls
 * deleteAllForTitleId with the kept ids, then upserts the new cross-refs.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal suspend fun TitlesRepositoryImpl.cacheRelatedTitles(
    relatedTitlesCrossRef: Map<String, List<RelatedTitleCrossRef>>,
    titles: List<DomainTitle>
) {
    // Keys with no matching title id are skipped, and if several titles share an id, the first one
    // is used.
    relatedTitlesCrossRef.mapNotNull { (baseTitleId, crossRefs) ->
        titles
            .firstOrNull { title -> title.id == baseTitleId }
            ?.let { baseTitle -> baseTitle to crossRefs }
    }.forEach { (baseTitle, crossRefs) ->
        val keepingRelatedTitleIds = crossRefs.map { it.relationTitleId }
        // Receives the relation ids from the new cross-refs, e.g. [t2, t3] for base t1, before
        // those same rows are upserted.
        relatedTitleCrossRefStorage.deleteAllForTitleId(
            titleId = baseTitle.id,
            relatedTitles = keepingRelatedTitleIds
        )
        relatedTitleCrossRefStorage.upsertAll(crossRefs)
    }
}
