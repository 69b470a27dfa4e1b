package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>>.emitTitles(
    impl: DefaultGetTitlesUseCaseImpl,
    titleIds: List<String>,
    requestFields: List<TitleRequestField>,
    requestingValue: DataRequestingValue<TitleRequestField>
) {
    val firstMappedTitlesResult = impl.titlesRepository.getTitles(
        ids = titleIds,
        requestFields = requestFields
    ).firstSuccessOrError()
    // Cached titles missing compulsory fields are dropped, so a partial cache counts as no cache
    // and loading is emitted.
    val firstMappedTitles =
        firstMappedTitlesResult.data?.filter { it.isValid(requestingValue.compulsory) }
    var hasMappedTitles = false
    if (firstMappedTitles?.isNotEmpty() == true) { // Emit successful response to client
        hasMappedTitles = true
        emit(DomainResult.success(firstMappedTitles))
    } else { // Emit loading state to client if there is no cached data
        emit(DomainResult.loading(null))
    }
    // The fetch always runs, so a client may get a cached success followed by a fetched one.
    with(
        impl.titlesRepository.fetchDomainTitles(
            ids = titleIds,
            requestFields = requestFields
        )
    ) {
        when (status) {
            DomainResult.Status.SUCCESS -> {
                // Emit the latest successful data
                emit(this)
                // Check if newly fetched data is not identical to the latest mapped data
                val fetchedTitles = data ?: emptyList()
                // The cache is rewritten and chapters pruned only when fetched data differs from
                // what was shown.
                val isDataChanged = impl.isDataChanged(
                    newData = fetchedTitles,
                    oldData = firstMappedTitles ?: emptyList(),
                    requestFields = requestFields
                )
                // Check if newly fetched title data are not identical to the latest data
                if (isDataChanged) {
                    // Cache new results
                    withContext(Dispatchers.IO) {
                        cacheTitlesWithChapters(
                            impl = impl,
                            data = fetchedTitles,
                            requestFields = requestFields
                        )
                    }
                }
            }
            // A fetch error after cached data was emitted is dropped, so the client keeps its
            // cached success.
            DomainResult.Status.ERROR -> { // Emit error state if there are no mapped titles
                if (!hasMappedTitles)
                    emit(this)
            }
            else -> Unit
        }
    }
}
