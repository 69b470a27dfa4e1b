package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Small helper that converts a [Throwable] into an error [DomainResult] and emits it
 * through the provided [FlowCollector].
 */
internal class TitleIdsErrorHandler() {
    suspend operator fun invoke(collector: FlowCollector<DomainResult<List<String>>>, e: Throwable) {
        // The exception is wrapped and emitted as an error result, not rethrown.
        val error = DomainResult.error<List<String>>(e)
        collector.emit(error)
    }
}
