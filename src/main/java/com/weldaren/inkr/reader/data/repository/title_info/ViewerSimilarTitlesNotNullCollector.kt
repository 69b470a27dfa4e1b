/*
 * Wraps each emitted title list in a successful DomainResult and forwards it downstream.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerSimilarTitlesNotNullCollector(
    private val collector: FlowCollector<DomainResult<List<SectionTitle>>>
) : FlowCollector<List<SectionTitle>> {
    override suspend fun emit(value: List<SectionTitle>) {
        // When success returns null, nothing is emitted for that list.
        DomainResult.success(value)?.let {
            collector.emit(it)
        }
    }
}
