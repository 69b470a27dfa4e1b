/*
 * Adapts a collector of DomainResult so it accepts plain nullable title lists, wrapping each value
 * as a success.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResultCollector(
    private val collector: FlowCollector<DomainResult<ArrayList<BasicTitle>>>
): FlowCollector<ArrayList<BasicTitle>?> {
    /**
     * A null list is handed to DomainResult.success as it is, not turned into a failure.
     */
    override suspend fun emit(value: ArrayList<BasicTitle>?) {
        collector.emit(DomainResult.success(value))
    }
}
