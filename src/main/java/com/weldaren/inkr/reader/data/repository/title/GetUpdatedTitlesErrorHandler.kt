/*
 * Turns an error thrown in a titles flow into an error result that is emitted downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Prints the stack trace and logs through Timber, then emits DomainResult.error.
 */
private val getUpdatedTitlesErrorHandler: suspend FlowCollector<DomainResult<List<DomainTitle>>>.(e: Throwable) -> Unit = {
    it.printStackTrace()
    Timber.e("[TitlesRepositoryImpl - getTitles()] Error: %s", it)
    emit(DomainResult.error(it))
}
