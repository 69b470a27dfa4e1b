/*
 * Reports a failure in the title status flow: prints the stack trace, logs the exception message,
 * then emits an error result downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DomainResult<TitleStatus>>.emitTitleStatusError(e: Throwable) {
    e.printStackTrace()
    Timber.e("[TitlesRepositoryImpl - titleStatus()] Error: %s", e.message)
    emit(DomainResult.error(e))
}
