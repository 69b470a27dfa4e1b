package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit a single [DomainResult] response by returning the latest fetched result.
 * @param titleIds Title ids.
 * @param requestFields The data to request.
 */
internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>>.emitFetchedTitles(
    impl: DefaultGetTitlesUseCaseImpl,
    titleIds: List<String>,
    requestFields: List<TitleRequestField>
) {
    // Emits the fetch result unchanged, success or error, without filtering or caching it.
    emit(
        impl.titlesRepository.fetchDomainTitles(
            ids = titleIds,
            requestFields = requestFields
        )
    )
}
