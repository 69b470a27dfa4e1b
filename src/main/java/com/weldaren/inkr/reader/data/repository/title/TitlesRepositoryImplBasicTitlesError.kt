/*
 * Emits a caught throwable as an error result into a collector of basic-title results.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the downstream collector has handled the error.
 */
internal suspend fun FlowCollector<DomainResult<List<BasicTitle>>>.emitBasicTitlesError(e: Throwable) {
    emit(DomainResult.error(e))
}
