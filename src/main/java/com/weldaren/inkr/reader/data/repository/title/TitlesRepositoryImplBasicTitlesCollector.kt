/*
 * Adapts a flow collector so that plain basic-title lists reach a downstream that expects results,
 * with each list wrapped as a success.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class TitlesRepositoryImplBasicTitlesCollector(
    private val collector: FlowCollector<DomainResult<List<BasicTitle>>>
) : FlowCollector<List<BasicTitle>> {

    /**
     * This collector only produces successes, one for each upstream list.
     */
    override suspend fun emit(value: List<BasicTitle>) {
        collector.emit(DomainResult.success(value))
    }
}
