/*
 * Emits a throwable as an error result into a collector whose values map keys to lists of domain
 * chapters.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

/**
 *  new chapters error result
 */
internal suspend fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>.emitNewChaptersError(e: Throwable) {
    emit(DomainResult.error(e))
}
