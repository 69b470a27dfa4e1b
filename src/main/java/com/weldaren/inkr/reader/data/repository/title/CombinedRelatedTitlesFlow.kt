/*
 * Merges per-id related-title flows into one flow of id-keyed maps, re-emitted whenever any source
 * emits once all have emitted.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedRelatedTitlesFlow(
    private val flows: Array<Flow<Pair<String, List<DomainRelatedTitle>>>>
) : Flow<Map<String, List<DomainRelatedTitle>>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<DomainRelatedTitle>>?>) {
        combine(
            flows.asIterable()
        ) {
            // Duplicate ids keep the later pair.
            it.toMap()
        }.collect(collector)
    }
}
