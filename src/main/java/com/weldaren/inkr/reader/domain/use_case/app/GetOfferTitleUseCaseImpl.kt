/*
 * Builds a cache-first, then-network stream of section titles for one offer audience type. The
 * stored id map from the misc repository picks the title ids for the audience, and those ids
 * choose which cached titles are emitted. The same ids form the server request, and its result
 * goes back into the title cache. executeStrategy from SectionDataUseCase wires the three lambdas
 * together.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class GetOfferTitleUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val miscRepository: MiscRepository,
) :
    SectionDataUseCase<List<SectionTitle>>(),
    GetOfferTitleUseCase {

    override fun execute(type: NewOfferTitleAudienceType): Flow<DomainResult<List<SectionTitle>>> {
        // Set by the cache producer and reused by the server request
        var titleIds: List<String>? = null
        return executeStrategy(
            databaseQuery = {
                miscRepository.getMapNewOfferTitleIds().transformLatest { map ->
                    titleIds = map?.get(type.value).orEmpty()
                    // An empty id list skips the repository and emits one success holding an empty
                    // list.
                    val cacheData = titleIds?.takeIf { it.isNotEmpty() }
                        ?.let { sectionTitleRepository.titles(it) }
                        ?: flow { emit(DomainResult.success(emptyList())) }
                    // Because this runs inside transformLatest, a new map emission cancels the
                    // previous title flow, so only the newest id set is followed.
                    emitAll(cacheData)
                }
            },
            networkCall = {
                sectionTitleRepository.fetchTitles(
                    DataRequestBodyBuilder.builder()
                        .ids(titleIds.orEmpty())
                        .addSectionTitleFields()
                        .includeThumbnailImage()
                        .includeKeyGenres()
                        .build()
                )
            },
            saveCallResult = { data ->
                data?.let { sectionTitleRepository.cache(it) }
            }
        )
    }

}
