/*
 * Expands a map of parent title ids and their relationships into one stream holding the loaded
 * related titles of each parent. For each parent it asks TitlesRepositoryImpl.getTitles for the
 * related ids one level deeper. Each emission becomes a parent-id-to-list pair, and all these
 * flows are combined, so the collector gets the whole map again whenever any parent's titles
 * change.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class TitlesRepositoryImplRelatedTitlesFlow(
    private val titlesRepositoryImpl: TitlesRepositoryImpl,
    private val relatedTitleRequestFields: TitleRequestField.RelatedTitles,
    private val level: Int
) {

    // Loads the related titles of every title one level deeper and combines them into one map
    suspend operator fun invoke(
        collector: FlowCollector<Map<String, List<DomainRelatedTitle>?>>,
        relatedTitles: Map<String, Map<String, TitleRelationship>>
    ) {
        // mapLatest drops an unfinished conversion when getTitles emits again for the same parent.
        val flows = relatedTitles.map { (titleId, relationships) ->
            titlesRepositoryImpl
                .getTitles(
                    relationships.keys.toList(),
                    relatedTitleRequestFields.dataRequestingValue.fields,
                    level + 1
                )
                .mapLatest(TitlesRepositoryImplDomainRelatedTitleFlow(titleId, relationships)::invoke)
        }
        // combine waits for each flow's first value. Parent ids come from map keys, so toMap loses
        // no entries.
        collector.emitAll(combine(flows) { pairs -> pairs.toMap() })
    }
}
