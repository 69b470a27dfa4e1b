/*
 * Lets a collector of per-title chapter results report a failure by emitting the throwable wrapped
 * as an error DomainResult.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<HashMap<String, List<Chapter>>>>.emitChapterForTitlesError(
    error: Throwable
) {
    emit(DomainResult.error(error))
}
