/*
 * Emits the throwable as a DomainResult error into a chapter-list result flow, the same as
 * emitChapterListError does.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DomainResult<List<Chapter>?>>.emitChapterListFailure(e: Throwable) {
    emit(DomainResult.error<List<Chapter>?>(e))
}
