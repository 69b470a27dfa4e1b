/*
 * Turns a flow of basic-title lists into a flow of results by routing upstream collection through
 * the success-wrapping collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitlesRepositoryImplBasicTitlesFlow(
    private val upstream: Flow<List<BasicTitle>>
) : Flow<DomainResult<List<BasicTitle>>> {

    /**
     * Collection is cold, so each collect call starts a new upstream collection, and upstream
     * exceptions reach the caller unwrapped.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<BasicTitle>>>) {
        upstream.collect(TitlesRepositoryImplBasicTitlesCollector(collector))
    }
}
