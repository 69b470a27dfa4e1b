package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit a single [DomainResult] response by returning the first success or error result.
 * @param titleIds Title ids.
 * @param requestFields The data to request.
 */
internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>>.emitFirstTitles(
    impl: DefaultGetTitlesUseCaseImpl,
    titleIds: List<String>,
    requestFields: List<TitleRequestField>
) {
    // Emits exactly one value, picked by firstSuccessOrError from the getTitles stream; nothing is
    // fetched or cached here.
    emit(
        impl.titlesRepository.getTitles(ids = titleIds, requestFields = requestFields)
            .firstSuccessOrError()
    )
}
