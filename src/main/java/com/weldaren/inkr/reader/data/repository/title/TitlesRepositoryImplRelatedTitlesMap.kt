/*
 * A Flow that turns each list of TitleWithRelated rows from the wrapped flow into a map from title
 * id to that title's related ids and relationships. Collecting it collects the wrapped flow and
 * emits one map per upstream list, in the same order.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithRelated
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitlesRepositoryImplRelatedTitlesMap(
    private val flow: Flow<List<TitleWithRelated>>
) : Flow<Map<String, Map<String, TitleRelationship>>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Map<String, TitleRelationship>>>) {
        flow.collect(
            object : FlowCollector<List<TitleWithRelated>> {
                // An empty list emits an empty map. first() cannot throw, because groupBy creates
                // no empty groups.
                override suspend fun emit(value: List<TitleWithRelated>) {
                    // Group rows by title id; the related ids of each title come from its first row
                    value
                        .groupBy { it.id }
                        .mapValues { (_, data) ->
                            data.first().relatedTitleIds().second
                        }
                        .let { collector.emit(it) }
                }
            }
        )
    }

}
