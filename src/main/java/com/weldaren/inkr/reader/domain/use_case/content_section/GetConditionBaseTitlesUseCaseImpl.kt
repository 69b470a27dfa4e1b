/*
 * Loads section titles for a content query through the executeStrategy inherited from
 * SectionDataUseCase, which is given a database query, a network call and a save step. The title
 * ids are fetched once, synchronously, and both the database and network lambdas read that same
 * result. A null network result is not saved.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

internal class GetConditionBaseTitlesUseCaseImpl(
    private val iCQCacheQueryUseCase: ICQCacheQueryUseCase,
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase
) : SectionDataUseCase<List<SectionTitle>>(), GetConditionBaseTitlesUseCase {

    override fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody
    ): Flow<DomainResult<List<SectionTitle>>> {
        // Cache key built from both request bodies; Int addition wraps on overflow, and hash codes
        // 10 and 5 give 15.
        val hash = contentQueryRequestBody.hashCode() + dataRequestBody.hashCode()
        // The title ids are resolved up front and shared by the local and remote paths
        val sectionIds = runBlocking {
            // runBlocking blocks the calling thread until the ids arrive, so sectionIds is settled
            // before either lambda is built.
            sectionTitleRepository.fetchTitleIds(contentQueryRequestBody)
        }
        return executeStrategy(
            databaseQuery = {
                val ids = sectionIds.data ?: emptyList()
                iCQCacheQueryUseCase.execute(
                    hash,
                    ids
                )
                if (ids.isEmpty()) {
                    // With no ids, one empty success is emitted and the repository is not queried.
                    flow<DomainResult<List<SectionTitle>>> {
                        emit(DomainResult.success(emptyList()))
                    }
                } else {
                    sectionTitleRepository
                        .titles(ids)
                        .mapLatest {
                            // Each emission is rewrapped with its status, data and error
                            // unchanged; mapLatest drops work on an older value when a newer one
                            // arrives.
                            DomainResult(it.status, it.data, it.error)
                        }
                }
            },
            networkCall = {
                if (sectionIds.status == DomainResult.Status.ERROR) {
                    // A failed id fetch surfaces as an error, with a generic exception when none
                    // was recorded.
                    DomainResult.error<List<SectionTitle>>(
                        sectionIds.error ?: Exception("Error when load section ids"),
                        null
                    )
                } else if (sectionIds.data.isNullOrEmpty()) {
                    // No ids means an empty success and no network request.
                    DomainResult.success<List<SectionTitle>>(emptyList())
                } else {
                    // The ids are non-null here because the previous branches handled null and
                    // empty.
                    sectionTitleRepository.fetchTitles(
                        dataRequestBody = dataRequestBody.copy(
                            ids = sectionIds.data!!
                        )
                    )
                }
            },
            saveCallResult = {
                saveSectionTitleUseCase.execute(it ?: return@executeStrategy)
            }
        )
    }
}
