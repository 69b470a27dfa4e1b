/*
 * Wraps a throwable in an error DomainResult and emits it to a collector of per-title chapter
 * maps.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>.emitChaptersForTitlesError(
    e: Throwable
) = emit(DomainResult.error(error = e))
