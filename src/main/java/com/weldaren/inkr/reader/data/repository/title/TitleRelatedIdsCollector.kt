/*
 * Adapts a collector of id-to-relationship maps to accept title-with-related lists, turning each
 * list into one map before forwarding.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithRelated
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import kotlinx.coroutines.flow.FlowCollector

internal class TitleRelatedIdsCollector(
    private val collector: FlowCollector<Map<String, Map<String, TitleRelationship>>>
) : FlowCollector<List<TitleWithRelated>> {
    override suspend fun emit(value: List<TitleWithRelated>) {
        collector.emit(
            value.groupBy {
                it.id
            }.mapValues {
                // Rows sharing an id keep only the first one's related map.
                it.value.first().relatedTitleIds().second
            }
        )
    }
}
