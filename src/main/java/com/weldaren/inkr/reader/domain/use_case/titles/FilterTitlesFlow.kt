/*
 * Forwards the repository's titles for the given ids and fields to a collector, passed through
 * filterSuccessOrError first, with no fetching or caching.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FilterTitlesFlow
constructor(
    private val useCase: DefaultGetTitlesUseCaseImpl,
    private val titleIds: List<String>,
    private val requestFields: List<TitleRequestField>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<DomainTitle>>>,
    ) = useCase.run {
        // emitAll suspends until the repository flow completes, so this call lasts as long as that
        // flow does.
        collector.emitAll(
            flow = titlesRepository.getTitles(
                ids = titleIds,
                requestFields = requestFields
            ).filterSuccessOrError()
        )
    }
}
