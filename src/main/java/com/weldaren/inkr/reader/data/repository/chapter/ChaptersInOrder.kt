/*
 * Reorders chapters to follow the given ids, skipping unmatched ids and omitting chapters that are
 * not listed; among duplicate chapter ids the last one wins.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun List<Chapter>.chaptersInOrder(
    ids: List<String>
): DomainResult<List<Chapter>> {
    val chaptersMap = this.associateBy { it.id }
    val chaptersInOrder = ids.mapNotNull { id -> chaptersMap[id] }
    return DomainResult.success(chaptersInOrder)
}
