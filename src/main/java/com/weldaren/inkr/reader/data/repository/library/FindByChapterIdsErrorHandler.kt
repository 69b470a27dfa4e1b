/*
 * Wraps a caught failure in an error DomainResult and emits it to a collector of list results.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<*>>>.emitFindByChapterIdsError(e: Throwable) {
    emit(DomainResult.error(e, null))
}
