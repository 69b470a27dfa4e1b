/*
 * Adapts a storage flow of title-with-genre row lists into a flow of id-to-genres maps. Each
 * collect call subscribes upstream once and converts every list through the genre map collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithGenres
import com.weldaren.inkr.reader.domain.entities.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline class GetUpdatedTitlesGenresMapFlow(
    private val upstream: Flow<List<TitleWithGenres>>,
) : Flow<Map<String, List<Genre>>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<Genre>>?>) {
        upstream.collect(GetUpdatedTitlesGenresMapCollector(collector))
    }
}
