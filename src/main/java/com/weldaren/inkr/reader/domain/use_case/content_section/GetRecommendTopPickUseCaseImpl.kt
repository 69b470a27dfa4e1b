/*
 * Loads the recommended top-pick titles. It first resolves their ids once through
 * fetchTitleIdsForTopPickUseCase, then gives executeStrategy a database query, a network call and
 * a save step that all read that same id result. If no ids are found, both the database and
 * network paths return a success with an empty list and issue no query.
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
import kotlinx.coroutines.runBlocking

class GetRecommendTopPickUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
    private val fetchTitleIdsForTopPickUseCase: FetchTitleIdsForTopPickUseCase,
) : SectionDataUseCase<List<SectionTitle>>(), GetRecommendTopPickUseCase {
    override fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody
    ): Flow<DomainResult<List<SectionTitle>>> {
        // runBlocking holds the calling thread until the ids arrive, because both lambdas below
        // read titlerIdsResult.data and need it to be set.
        val titlerIdsResult = runBlocking {
         fetchTitleIdsForTopPickUseCase.execute(contentQueryRequestBody)
        }
        return executeStrategy(
            databaseQuery = {
                val ids = titlerIdsResult.data

                if(!ids.isNullOrEmpty()) sectionTitleRepository.titles(ids) else flow {
                    emit(DomainResult.success(emptyList()))
                }
            },
            networkCall = {
                val ids = titlerIdsResult.data

                if(ids.isNullOrEmpty())  DomainResult.success(emptyList()) else {
                    // copy replaces only the ids and keeps every other field of the caller's
                    // request body.
                    val  updateBody = dataRequestBody.copy(ids = ids)
                    val result = sectionTitleRepository.fetchTitles(updateBody)

                    // The labelled return makes this when expression the network lambda's result,
                    // so any non-success status passes through unchanged.
                    return@executeStrategy when (result.status) {
                        DomainResult.Status.SUCCESS -> {
                            // A success that carries null or empty data becomes an error here, so
                            // a successful network result always holds at least one title for the
                            // save step.
                            result.data.let { fetchedTitles ->
                                if (fetchedTitles.isNullOrEmpty()) DomainResult.error(Exception("Error when convert banner titles"))
                                else DomainResult.success(fetchedTitles)
                            }
                        }
                        else -> result
                    }
                }
            },
            saveCallResult = { titles ->
                if (titles != null)
                    saveSectionTitleUseCase.execute(titles)
            }
        )
    }
}
