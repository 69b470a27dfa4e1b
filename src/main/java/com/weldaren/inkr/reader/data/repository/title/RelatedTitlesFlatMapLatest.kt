/*
 * Resolves a map of title id to related-title relationships into a flow of related-title lists
 * keyed by id. Each id's related ids are queried with the requested fields, and the combined
 * results stream downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class RelatedTitlesFlatMapLatest(
    private val repository: TitlesRepositoryImpl,
    private val relatedTitles: TitleRequestField.RelatedTitles
) {
    /**
     * Runs as a collector extension and suspends until the combined flow completes.
     */
    suspend fun FlowCollector<Map<String, List<DomainRelatedTitle>>?>.emitLatest(
        map: Map<String, Map<String, TitleRelationship>>
    ) {
        // A null data list gives an empty list for that id, and returned titles absent from the
        // relationship map are dropped.
        emitAll(
            CombinedRelatedTitlesFlow(
                map.map { (id, relatedMap) ->
                    // One flow per title: loads all related titles and pairs them with the title id
                    repository.getTitles(
                        relatedMap.keys.toList(),
                        relatedTitles.dataRequestingValue.fields
                    ).mapLatest { titles ->
                        id to titles.data.orEmpty().mapNotNull { title ->
                            relatedMap[title.id]?.let { relationship ->
                                DomainRelatedTitle(title, relationship)
                            }
                        }
                    }
                }.toTypedArray()
            )
        )
    }
}
