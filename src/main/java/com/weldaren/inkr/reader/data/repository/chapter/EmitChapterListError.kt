/*
 * Wraps a throwable in DomainResult.error and emits it into a chapter-list result flow, so
 * collectors receive the failure as a value.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DomainResult<List<Chapter>?>>.emitChapterListError(e: Throwable) {
    val error = DomainResult.error<List<Chapter>?>(e)
    emit(error)
}
