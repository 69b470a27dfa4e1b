/*
 * Wraps a throwable from a page-list flow in an error result and emits it to the given collector
 * instead of rethrowing.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class PagesErrorHandler {

    suspend fun handle(
        collector: FlowCollector<DomainResult<List<Page>>?>,
        e: Throwable
    ) {
        val result = DomainResult.error<List<Page>>(e)
        collector.emit(result)
    }
}
