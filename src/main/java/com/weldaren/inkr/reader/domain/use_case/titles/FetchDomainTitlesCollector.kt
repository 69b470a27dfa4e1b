/*
 * Fetches titles for a fixed id list and field list from the repository held by the use case, and
 * streams the outcome into a flow collector. A loading state is emitted first, then the repository
 * result is mapped: non-empty data is emitted and then cached on the IO dispatcher, empty or null
 * data becomes a success with null, and an error gets a fallback exception when it carries none.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FetchDomainTitlesCollector(
    private val useCase: DefaultGetTitlesUseCaseImpl,
    private val titleIds: List<String>,
    private val requestFields: List<TitleRequestField>
) {

    suspend operator fun invoke(collector: FlowCollector<DomainResult<List<DomainTitle>>>) {
        collector.emit(DomainResult.loading())
        val repository: TitlesRepository = useCase.titlesRepository
        val result = repository.fetchDomainTitles(
            titleIds,
            requestFields
        )
        when (result.status) {
            DomainResult.Status.SUCCESS -> {
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    collector.emit(result)
                    // The emit comes first, so collectors get the fetched titles before the cache
                    // write begins.
                    withContext(Dispatchers.IO) {
                        CacheFetchedTitles(
                            useCase = useCase,
                            data = data,
                            requestFields = requestFields
                        )()
                    }
                } else {
                    // A null list and an empty list both end up here as success with null data.
                    collector.emit(DomainResult.success(null))
                }
            }
            DomainResult.Status.ERROR -> {
                collector.emit(
                    DomainResult.error(
                        result.error ?: Exception("Error when fetching Title from network"),
                        null
                    )
                )
            }
            else -> {
                /**no operation*/
            }
        }
    }
}
