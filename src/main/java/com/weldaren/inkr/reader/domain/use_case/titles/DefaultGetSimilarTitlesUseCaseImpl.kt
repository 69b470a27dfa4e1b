/*
 * Streams similar titles for a list of title ids as a sequence of results. It first emits loading,
 * then the cached result if it is usable, then fetches fresh data, falling back to the cache on a
 * failed fetch. After a successful fetch it saves the id lists and caches the titles. Each success
 * is filtered by validity, availability and viewing restrictions, repeated results are dropped,
 * and upstream exceptions end the flow with an error result.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.DomainResult.Status.ERROR
import com.weldaren.inkr.reader.domain.utils.DomainResult.Status.SUCCESS
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isValid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

internal class DefaultGetSimilarTitlesUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
) : GetSimilarTitlesUseCase {
    override fun execute(
        titleIds: List<String>,
        dataRequestingValue: DataRequestingValue<TitleRequestField>,
    ): Flow<DomainResult<Map<String, List<DomainTitle>>>> {
        return flow {
            emit(DomainResult.loading(null))
            val cached = titlesRepository.getSimilarTitles(
                titleIds,
                dataRequestingValue.fields
            ).firstSuccessOrError()
            // The cache is only shown when it has entries and none of them is an empty list
            val isEmptyCached = cached.data.isNullOrEmpty() ||
                cached.data?.values?.any(List<DomainTitle>::isEmpty) == true
            if (!isEmptyCached) {
                emit(cached)
            }
            val fetchResult = titlesRepository.fetchSimilarTitles(
                titleIds,
                dataRequestingValue.fields
            )
            when (fetchResult.status) {
                SUCCESS -> {
                    // A successful fetch with null data is treated as an empty map, so an empty id
                    // map is saved and nothing is cached.
                    val data = fetchResult.data ?: mapOf()
                    val map = data.mapValues { (_, v) -> v.map(DomainTitle::id) }
                    // Only the id lists are saved here; the full titles are written after the
                    // fetch result is emitted.
                    titlesRepository.saveSimilarTitleIds(map)
                    emit(fetchResult)
                    // Each id's title list is cached separately on the IO dispatcher, with the
                    // fields that were requested.
                    withContext(Dispatchers.IO) {
                        data.values.onEach { titles ->
                            titlesRepository.cacheTitles(
                                titles,
                                dataRequestingValue.fields
                            )
                        }
                    }
                }

                // The cache is emitted only if it was skipped earlier, so a shown cache stays as
                // the latest value, and a cached error can surface here.
                ERROR -> if (isEmptyCached) emit(cached)

                else -> {}
            }
        }.distinctUntilChanged().mapLatest { r ->
            when (r.status) {
                // Because mapLatest is used, a newer result cancels any filtering still running
                // for an older one; loading and error results pass through unchanged.
                SUCCESS -> {
                    val data = r.data
                    if (data == null) {
                        DomainResult.success(null)
                    } else {
                        // The linked map keeps the ids in the order of the source map.
                        val map = linkedMapOf<String, List<DomainTitle>>()
                        // Every id keeps an entry even when filtering leaves nothing, e.g. A with
                        // 3 titles and B with 0 give A with the survivors and B with an empty
                        // list.
                        data.forEach { (id, titles) ->
                            val filteredTitles =
                                titles.filter { it.isValid(dataRequestingValue.compulsory) && it.isAvailable }
                            val filtered = filterViewingRestrictionTitleUseCase.execute(
                                filteredTitles
                            )
                                .firstSuccessOrError().data ?: listOf()
                            map[id] = filtered
                        }
                        DomainResult.success(map)
                    }
                }

                else -> r
            }
        }.catch {
            // Exceptions from the repository or the filtering end the flow, with this error as the
            // last value.
            it.printStackTrace()
            emit(DomainResult.error(it))
        }
    }
}
