/*
 * Wraps a caught throwable in an error DomainResult and emits it on a chapter flow, with one
 * overload for each element type.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

internal suspend fun FlowCollector<DomainResult<List<DomainChapter>>>.emitChapterError(e: Throwable) {
    emit(DomainResult.error(e))
}

/**
 * Both overloads erase to the same JVM signature, so this one needs its own JVM name to compile.
 */
@JvmName("emitChapterListError")
internal suspend fun FlowCollector<DomainResult<List<Chapter>>>.emitChapterError(e: Throwable) {
    emit(DomainResult.error(e))
}
