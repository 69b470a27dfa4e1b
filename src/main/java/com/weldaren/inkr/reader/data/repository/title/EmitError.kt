/*
 * Reports a failed title load by printing and logging the throwable through Timber, then passing
 * it to the collector as an error result.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend inline fun FlowCollector<DomainResult<List<DomainTitle>>>.emitError(e: Throwable) {
    e.printStackTrace()
    Timber.e("[TitlesRepositoryImpl - getTitles()] Error: %s", e)

    emit(DomainResult.error(e))
}
