/*
 * Emits the given throwable, wrapped as an error DomainResult, into this collector, so the failure
 * arrives as a value.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>.getNotNewChaptersForTitlesCatch(
    it: Throwable
) {
    emit(DomainResult.error(it))
}
