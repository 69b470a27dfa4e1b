/*
 * Adapts a stream of rent data results into a stream of nullable nested date maps by routing each
 * value through ExecuteRentDataCollector.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteRentDataFlow(private val source: Flow<DomainResult<IKRentData>>) :
    Flow<Map<String, Map<String, Date>>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, Map<String, Date>>?>) {
        // Each collect subscribes to the source again; no value is cached between collectors.
        source.collect(ExecuteRentDataCollector(collector))
    }
}
