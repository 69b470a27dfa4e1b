/*
 * Builds a flow of title id to genre lists for the given ids, reading storage when genres were
 * requested. Otherwise it emits one null and completes, so collectors still get a value.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.KeyGenres
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
internal inline fun GetUpdatedTitlesGenresFlow(
    requestFields: List<TitleRequestField>,
    repository: TitlesRepositoryImpl,
    ids: List<String>
): Flow<Map<String, List<Genre>>?> {
    return flow {
        // The storage query is created inside the flow block, so nothing is queried until the flow
        // is collected.
        if (requestFields.contains(TitleRequestField.KeyGenres)) {
            emitAll(
                GetUpdatedTitlesGenresMapFlow(
                    upstream = repository.titlesStorage.titlesGenres(ids),
                )
            )
        } else {
            emit(null)
        }
    }
}
