/*
 * Turns a search string into lists of titles as a flow. It emits loading first, then asks
 * ServerSearchCatalogUseCase for matching ids and reads only the "title" list. Those ids are
 * fetched from TitlesRepository in batches, and each batch is cached and emitted as its own
 * success result. Every emitted result then passes through a filter that keeps only titles that
 * are valid and available.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isValid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class ServerSearchCatalogTitlesUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val serverSearchCatalogUseCase: ServerSearchCatalogUseCase
) : ServerSearchCatalogTitlesUseCase {

    override fun execute(
        search: String,
        dataRequestingValue: DataRequestingValue<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        return flow {
            emit(DomainResult.loading())
            val result = serverSearchCatalogUseCase.execute(search)
            when (result.status) {
                DomainResult.Status.SUCCESS -> {
                    // A missing "title" key or null data is treated as an empty list, so the
                    // caller gets a single empty success after loading.
                    val titleUrls = result.data?.get("title") ?: emptyList()
                    if (titleUrls.isEmpty()) {
                        emit(DomainResult.success(emptyList()))
                    } else {
                        // Titles are fetched in batches of 30 and emitted per batch
                        val chunks = titleUrls.chunked(30)
                        // For example, 65 ids give batches of 30, 30 and 5, so three results
                        // follow the loading one. An error emitted for one batch does not stop the
                        // batches after it.
                        chunks.forEach {
                            val titles = titlesRepository.fetchDomainTitles(
                                ids = it,
                                requestFields = dataRequestingValue.fields
                            )
                            // titleUrls is not empty at this point, so result.data is not empty
                            // either, and a batch that returns no titles always emits an error.
                            if (titles.data.isNullOrEmpty() && !result.data.isNullOrEmpty()) {
                                emit(DomainResult.error(Exception("Error when convert catalog titles")))
                            } else {
                                titles.data?.let {
                                    titlesRepository.cacheTitles(
                                        titles = it,
                                        fields = dataRequestingValue.fields
                                    )
                                }
                                emit(DomainResult.success(titles.data))
                            }
                        }
                    }
                }
                else -> {
                    // A failed or non-success search is passed on with its status and error, and
                    // with no data.
                    emit(DomainResult(status = result.status, data = null, error = result.error))
                }
            }
        }.mapLatest { result ->
            DomainResult(
                status = result.status,
                error = result.error,
                data = result.data?.filter { title ->
                    title.isValid(dataRequestingValue.compulsory) && title.isAvailable == true
                }
            )
        }
    }

}
