/*
 * Emits the throwable wrapped in DomainResult.error into a reading-progress flow whose list type
 * is non-null, unlike the chapter-list error helpers.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<ChapterWithProgress>>>.emitChapterReadingProgressError(e: Throwable) {
    emit(DomainResult.error<List<ChapterWithProgress>>(e))
}
