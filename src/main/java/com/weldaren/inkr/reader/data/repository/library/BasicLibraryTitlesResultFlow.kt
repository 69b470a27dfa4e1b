/*
 * Lifts a title-list flow into a flow of success results by routing each list through the result
 * collector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BasicLibraryTitlesResultFlow(
    private val source: Flow<List<BasicLibraryTitle>>
) : Flow<DomainResult<List<BasicLibraryTitle>>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<List<BasicLibraryTitle>>>) {
        // An exception thrown by the source leaves collect unchanged, because this wrapper emits
        // no error results.
        source.collect(BasicLibraryTitlesResultCollector(collector))
    }
}
