package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the Throwable as an error result instead of rethrowing it.
 */
internal suspend fun FlowCollector<DomainResult<List<Chapter>>>.emitChapterError(e: Throwable) {
    emit(DomainResult.error(e))
}
