/*
 * Emits a failed DomainResult carrying the given throwable to a collector whose success value
 * pairs two chapter maps.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DomainResult<Pair<HashMap<String, List<DomainChapter>>, HashMap<String, List<DomainChapter>>>>>.emitProgressError(
    ex: Throwable
) {
    emit(DomainResult.error(ex))
}
