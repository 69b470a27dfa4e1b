/*
 * Turns a stream of title lists into a stream of successful DomainResult values.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitlesResultFlow(
    private val source: Flow<List<BasicTitle>>,
) : Flow<DomainResult<List<BasicTitle>>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<List<BasicTitle>>>) {
        // Each source list is wrapped and emitted in order; source errors are not caught and reach
        // the caller of collect.
        source.collect { list ->
            collector.emit(DomainResult.success(list))
        }
    }
}
