/*
 * Wraps the finished per-title chapter map in a successful DomainResult, passing the map through
 * unchanged.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun getNotNewChaptersForTitlesMap(
    map: Map<String, List<DomainChapter>>
): DomainResult<Map<String, List<DomainChapter>>> {
    return DomainResult.success(map)
}
