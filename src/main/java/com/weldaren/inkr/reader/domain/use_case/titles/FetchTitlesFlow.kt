/*
 * Emits titles to a collector, fetching them only when the stored copy lacks required data. It
 * checks the first result that firstSuccessOrError picks from getTitles. If that result has no
 * titles, or any title fails the compulsory-field check, it fetches, emits a successful fetch
 * result, and caches the fetched titles on the IO dispatcher when there are any. Every path then
 * forwards the repository's getTitles flow to the collector.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isValid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FetchTitlesFlow
constructor(
    private val useCase: DefaultGetTitlesUseCaseImpl,
    private val titleIds: List<String>,
    private val requestFields: List<TitleRequestField>,
    private val requestingValue: DataRequestingValue<TitleRequestField>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<DomainTitle>>>,
    ) = useCase.run {
        // False when data is null or empty, so an empty store always triggers a fetch; for
        // example, three titles with one invalid also give false.
        val hasCompulsoryField = titlesRepository
                .getTitles(titleIds, requestFields)
                .firstSuccessOrError()
                .data
                ?.takeIf(List<DomainTitle>::isNotEmpty)
                ?.all { it.isValid(this@FetchTitlesFlow.requestingValue.compulsory) }
                ?: false
        // Need fetching more data
        if (!hasCompulsoryField) {
            // A failed fetch emits nothing here and skips caching, but the collector still
            // receives the stored flow below.
            titlesRepository
                .fetchDomainTitles(titleIds, requestFields)
                .takeIf { it.status == DomainResult.Status.SUCCESS }
                // Only a successful result is emitted
                ?.apply { collector.emit(this) }
                ?.data
                ?.takeIf(List<DomainTitle>::isNotEmpty)
                ?.let { fetchedTitles ->
                    withContext(Dispatchers.IO) {
                        CacheFetchedTitles(
                            useCase = this@run,
                            data = fetchedTitles,
                            requestFields = requestFields
                        ).invoke()
                    }
                }

        }
        // And then returns to update
        collector.emitAll(titlesRepository.getTitles(titleIds, requestFields))
    }
}
