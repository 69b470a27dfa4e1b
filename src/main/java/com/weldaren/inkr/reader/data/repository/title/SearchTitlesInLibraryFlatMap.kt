package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Each upstream list of ids is loaded through getTitles with the given fields.
 */
internal fun TitlesRepositoryImpl.searchTitlesInLibraryFlatMap(
    requestFields: List<TitleRequestField>,
): suspend FlowCollector<DomainResult<List<DomainTitle>>>.(it: List<String>) -> Unit = {
    emitAll(
        this@searchTitlesInLibraryFlatMap.getTitles(
            ids = it,
            requestFields = requestFields
        )
    )
}
