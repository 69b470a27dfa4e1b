/*
 * Reads genres per title id from storage only when the KeyGenres field was requested, otherwise
 * emits one null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits genres grouped by title id, or null when genres were not requested.
internal suspend fun FlowCollector<Map<String, List<Genre>>?>.emitGenres(
    requestFields: List<TitleRequestField>,
    repository: TitlesRepositoryImpl,
    ids: List<String>,
): Unit = with(repository) {
    if (requestFields.contains(TitleRequestField.KeyGenres)) {
        // Re-emits a fresh map per storage emission; ids with several rows keep only the first
        // row's genres.
        emitAll(
            titlesStorage.titlesGenres(ids).map { list ->
                list
                    .groupBy { it.id }
                    .mapValues { map -> map.value.first().genres().second }
            }
        )
    } else {
        // One value still reaches the collector.
        emit(null)
    }
}
