package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Small helper that converts a [Throwable] into an error [DomainResult] and emits it
 * through the provided [FlowCollector].
 */
internal class TitleErrorHandler() {
    /**
     * Emits exactly one error result and returns. The exception is not rethrown, so collection
     * continues after this emission.
     */
    suspend operator fun invoke(collector: FlowCollector<DomainResult<LibrarySyncedModel>>, e: Throwable) {
        val error = DomainResult.error<LibrarySyncedModel>(e)
        collector.emit(error)
    }
}
