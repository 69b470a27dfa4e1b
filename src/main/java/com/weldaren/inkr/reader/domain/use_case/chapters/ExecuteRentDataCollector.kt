/*
 * Maps each DomainResult of rent data to the nested date map it carries, and forwards null when
 * the result holds no data.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteRentDataCollector<T>(
    private val collector: FlowCollector<Map<String, Map<String, Date>>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only data is read and status is ignored, so a loading or error result also forwards
        // whatever data it holds.
        val data = (value as DomainResult<IKRentData>).data
        collector.emit(data?.data)
    }
}
