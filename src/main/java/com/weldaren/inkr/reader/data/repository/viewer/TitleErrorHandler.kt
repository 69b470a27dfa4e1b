/*
 * Wraps a throwable from a title flow in an error result and emits it to a collector of nullable
 * title results.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class TitleErrorHandler {

    suspend fun handle(
        collector: FlowCollector<DomainResult<ViewerTitle?>?>,
        e: Throwable
    ) {
        val result = DomainResult.error<ViewerTitle>(e)
        collector.emit(result)
    }
}
