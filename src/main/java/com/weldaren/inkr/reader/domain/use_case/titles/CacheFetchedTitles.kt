/*
 * Stores already fetched titles in the repository cache, limited to the given request fields.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal class CacheFetchedTitles(
    private val useCase: DefaultGetTitlesUseCaseImpl,
    private val data: List<DomainTitle>,
    private val requestFields: List<TitleRequestField>,
) {
    /**
     * Runs in the use case's scope so its titlesRepository is reachable, and returns whatever
     * cacheTitles returns.
     */
    suspend operator fun invoke() = useCase.run {
        titlesRepository.cacheTitles(
            titles = data,
            fields = requestFields
        )
    }
}
