/*
 * Wraps a throwable as an error result and emits it to a collector of chapter lists keyed by
 * string.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>.emitScheduleChaptersError(
    error: Throwable
) {
    emit(DomainResult.error(error))
}
