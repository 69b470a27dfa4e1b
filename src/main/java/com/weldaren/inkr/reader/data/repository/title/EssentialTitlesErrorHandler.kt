/*
 * Turns a caught throwable into an error result and emits it to the given collector, so title-list
 * flows report a failure as a value.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the caught throwable as an error result.
 */
internal class EssentialTitlesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<EssentialTitle>>>,
        thrown: Throwable
    ) {
        collector.emit(DomainResult.error(thrown))
    }
}
