/*
 * Handles a failure while loading title style origins: prints the stack trace, logs the exception
 * message under a fixed tag, then emits an error result downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DomainResult<LinkedHashMap<String, StyleOrigin?>>>.emitTitleStyleOriginsError(e: Throwable) {
    e.printStackTrace()
    Timber.e("[TitlesRepositoryImpl - titleStyleOrigin()] Error: %s", e.message)
    emit(DomainResult.error(e))
}
