/*
 * Wraps a throwable as an error result and emits it to a collector of string results.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<String>>.emitTitleIdError(
    error: Throwable
) {
    emit(DomainResult.error(error))
}
