/*
 * Emits a failed DomainResult that carries the given throwable and explicitly null data.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<DomainResult<T?>>.emitTitlesError(
    e: Throwable,
) {
    emit(DomainResult.error(e, null))
}
