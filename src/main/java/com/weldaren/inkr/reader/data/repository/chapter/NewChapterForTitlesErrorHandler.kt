/*
 * Reports a failure as an error result on a flow of per-title chapter maps.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<HashMap<String, List<Chapter>>>>.emitNewChapterForTitlesError(throwable: Throwable) {
    // The failure reaches collectors as an emitted value, not a thrown exception.
    emit(DomainResult.error(throwable))
}
