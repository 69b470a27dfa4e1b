package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Each upstream value must be a non-null List of ids, otherwise the cast throws before any titles
 * are requested.
 */
private fun TitlesRepositoryImpl.searchTitlesInLibraryFlatMap(
    requestFields: List<TitleRequestField>,
): suspend FlowCollector<Any?>.(it: Any?) -> Unit = {
    emitAll(
        this.getTitles(
            ids = it as List<String>,
            requestFields = requestFields
        )
    )
}
