/*
 * Builds a stream of section titles for a saved custom filter. The filter is read from
 * TitleFilterRepository, and for each new filter value its titles are listed from the local ICD
 * store through filterTitles. While that local query runs, remoteTitles asks
 * SectionTitleRepository for matching title IDs and has ICDClient fetch those titles and store
 * them locally. The local results are turned into SectionTitle lists and wrapped as DomainResult,
 * after a loading value that is emitted first.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.filterTitles
import com.weldaren.inkr.reader.utils.toDomainResult
import com.weldaren.inkr.reader.utils.toSectionTitles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class FilterIKTitleUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val filterRepository: TitleFilterRepository,
    private val icdClient: ICDClient
) : FilterIKTitleUseCase {
    /**
     * transformLatest cancels the previous local and remote work whenever a newer filter value
     * arrives, so only the latest filter keeps producing titles.
     */
    override fun execute(sortOption: ICDClient.FilterSortOption, id: Int): Flow<DomainResult<List<SectionTitle>>> {
        // distinctUntilChanged skips repeated equal filter results, and LOADING values are dropped
        // so that only final statuses reach the when below.
        return filterRepository
            .getCustomFilterByID(id = id)
            .distinctUntilChanged()
            .filter { it.status != DomainResult.Status.LOADING }
            .transformLatest { result ->
                emitAll(
                    when (result.status) {
                        // Any status other than SUCCESS falls to the else branch and becomes
                        // SomeThingWentWrong.
                        DomainResult.Status.SUCCESS -> {
                            val data = result.data
                            when {
                                // A successful read with null data maps to an error, while an
                                // empty filter returns an empty list at once and starts neither
                                // the local query nor remoteTitles.
                                data == null -> flowOf(ICDResult.Error(ICDError.SomeThingWentWrong))
                                data.isEmpty() -> flowOf(ICDResult.Success(emptyList()))
                                else -> {
                                    // The emitted list always comes from the local filterTitles
                                    // flow; the remote result is dropped. Combine needs one value
                                    // from each side, so the remote side starts with a success.
                                    combine(
                                        icdClient.filterTitles(
                                            searchString = null,
                                            filter = data,
                                            sortOption = sortOption
                                        ).distinctUntilChanged(),
                                        flow {
                                            // remoteTitles runs once per filter value, and
                                            // transformLatest cancels it if a newer filter arrives
                                            // first.
                                            emit(remoteTitles(filter = data))
                                        }.onStart {
                                            emit(ICDResult.Success(Unit))
                                        }
                                    ) { a, _ -> a }
                                }
                            }
                        }
                        else -> flowOf(ICDResult.Error(ICDError.SomeThingWentWrong))
                    }
                )
            }.let {
                it.toSectionTitles(
                    icdClient = icdClient
                )
            }.mapLatest {
                // mapLatest drops the conversion of an older value when a newer one arrives.
                it.toDomainResult()
            }.onStart {
                // Loading is emitted before the filter has even been read, so collectors can show
                // progress at once.
                emit(DomainResult.loading(null))
            }
    }

    private suspend fun remoteTitles(filter: CustomFilter): ICDResult<Unit, ICDError> {
        // Only the first release status is sent. For example, a status list of [a, b] yields a,
        // and an empty or null list yields null.
        val releaseStatus = filter.status?.let {
            if (it.isNotEmpty()) {
                return@let it.first()
            }
            null
        }
        // Only the first unlock method is read. "paid" expands to the Subscription and
        // PayPerChapter values, "ad" maps to Ad, and anything else gives null, including an empty
        // or null list.
        val monetizationModel = filter.unlockMethods?.let {
            when {
                it.firstOrNull() == "paid" -> listOf(
                    MonetizationModel.Subscription.value,
                    MonetizationModel.PayPerChapter.value
                )
                it.firstOrNull() == "ad" -> listOf(
                    MonetizationModel.Ad.value
                )
                else -> null
            }
        }
        // The query combines the filter's styles, monetization list, included and excluded genres
        // and release status, and the repository answers with title IDs.
        val result = sectionTitleRepository.fetchTitleIds(
            contentQueryRequestBody = ContentQueryRequestBodyBuilder.builder()
                .orStyleOrigin(filter.styles)
                .orPublishingMonetizationModel(monetizationModel)
                .andGeneres(filter.includeGenres)
                .excludeGenres(filter.excludeGenres)
                .releaseStatus(releaseStatus = releaseStatus)
                .build()
        )
        // When IDs come back, the titles are fetched with the fields below and stored locally, and
        // then Success(Unit) is returned. Null data becomes SomeThingWentWrong.
        return result.data?.let {
            val field = listOf(
                TitleRequestField.Essential,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.IsExplicit,
                TitleRequestField.KeyGenres,
                TitleRequestField.PageReadCount,
                TitleRequestField.Audiences,
                TitleRequestField.MonetizationInfo,
                TitleRequestField.TotalPublishedChapters
            )
            icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                objectIDs = it,
                requestFields = field,
                onReceiveRemoteResult = null,
                onReceiveStoreToLocalResult = null
            )
            ICDResult.Success(Unit)
        } ?: ICDResult.Error(
            exception = ICDError.SomeThingWentWrong
        )
    }
}
