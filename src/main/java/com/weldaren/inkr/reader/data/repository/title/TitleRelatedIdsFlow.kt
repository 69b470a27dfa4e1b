/*
 * Wraps a flow of title-with-related lists so collecting it yields one id-to-relationship map per
 * upstream list, with the conversion done by TitleRelatedIdsCollector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithRelated
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleRelatedIdsFlow(
    private val upstream: Flow<List<TitleWithRelated>>
) : Flow<Map<String, Map<String, TitleRelationship>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Map<String, TitleRelationship>>>) {
        // Each collect re-collects upstream; nothing is cached.
        upstream.collect(
            TitleRelatedIdsCollector(collector)
        )
    }
}
