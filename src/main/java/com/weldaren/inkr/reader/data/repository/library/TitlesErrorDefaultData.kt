package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counterpart of emitTitlesError for collectors whose data type is non-nullable.
 */
internal suspend fun <T> FlowCollector<DomainResult<T>>.emitTitlesErrorDefault(
    e: Throwable,
) {
    // Relies on the default value of the data argument
    emit(DomainResult.error(e))
}
