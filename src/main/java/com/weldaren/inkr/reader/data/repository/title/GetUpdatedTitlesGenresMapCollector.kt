/*
 * Turns each storage emission of title-with-genre rows into a map from title id to genres, and
 * forwards one map to the downstream collector for every upstream list.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithGenres
import com.weldaren.inkr.reader.domain.entities.Genre
import kotlinx.coroutines.flow.FlowCollector

internal inline class GetUpdatedTitlesGenresMapCollector(
    private val downstream: FlowCollector<Map<String, List<Genre>>?>,
) : FlowCollector<List<TitleWithGenres>> {
    override suspend fun emit(value: List<TitleWithGenres>) {
        // Rows are grouped by id, and for each id the genres of the first row are used. For
        // example, rows for ids a, a and b give keys a and b. An empty list emits an empty map.
        val map = value.groupBy(
            keySelector = { title ->
                title.id
            }
        )
        downstream.emit(
            value = buildMap(capacity = map.size) {
                map.forEach { (id, titleGenres) ->
                    put(
                        key = id,
                        value = titleGenres.first().genres().second,
                    )
                }
            },
        )
    }
}
