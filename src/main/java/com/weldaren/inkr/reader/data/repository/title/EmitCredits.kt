package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Emit credits for requested ids if request includes Credits; otherwise emit null. */
suspend fun FlowCollector<Map<String, List<Credit>>?>.emitCredits(
    repository: TitlesRepositoryImpl,
    requestFields: List<TitleRequestField>,
    ids: List<String>
) {
    // Credits is matched by equality, unlike Chapters, which carries its own field list.
    if (requestFields.contains(TitleRequestField.Credits)) {
        repository.titlesStorage.titlesWithCredits(ids).let { titlesFlow ->
            emitAll(
                titlesFlow.map { titles ->
                    // group rows by title id and take the credits of the first row
                    titles.groupBy { it.id }.mapValues { (_, list) -> list.first().credits().second }
                }
            )
        }
    } else {
        // Null marks credits as not requested, distinct from an empty map when no rows match.
        emit(null)
    }
}
