/*
 * Reads credits per title id from storage only if they were requested, otherwise emits one null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits credits grouped by title id, or null when credits were not requested.
internal suspend fun FlowCollector<Map<String, List<Credit>>?>.emitCredits(
    requestFields: List<TitleRequestField>,
    repository: TitlesRepositoryImpl,
    ids: List<String>,
): Unit = with(repository) {
    if (requestFields.contains(TitleRequestField.Credits)) {
        // Each storage emission becomes a new map; for rows sharing an id, only the first row's
        // credits are kept.
        emitAll(
            titlesStorage.titlesWithCredits(ids).map { list ->
                list
                    .groupBy { it.id }
                    .mapValues { map -> map.value.first().credits().second }
            }
        )
    } else {
        // The collector still receives exactly one value.
        emit(null)
    }
}
