/*
 * Builds one creator's detail as a flow of DomainResult by handing three lambdas to
 * executeStrategy from SingleSourceStrategyUseCase: a local query, a remote request and a save
 * step. The local query asks CreatorsRepository for a single id and names the title fields wanted
 * for the creator's works. The remote request selects creator fields and nests the creator's
 * titles, each with its key genre list, before calling ICCreatorsRepository. Both sides reduce a
 * list response to its first creator, and a non-null remote creator is passed to cacheCreators.
 */
package com.weldaren.inkr.reader.domain.use_case.creator

import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * CreatorsRepository serves both the local read and the cache write, while ICCreatorsRepository is
 * used only for the remote request.
 */
class GetCreatorDetailUseCaseImpl(
    private val creatorsRepository: CreatorsRepository,
    private val icCreatorsRepository: ICCreatorsRepository
) : SingleSourceStrategyUseCase<Creator>(), GetCreatorDetailUseCase {
    /**
     * The id is sent as a one-element list to the local query and through id() in the remote
     * request body; the remote body asks for Titles with basic title fields keyed as Title, and
     * inside it KeyGenreList limited to Oid, Name, UpdatedAt and GenreType.
     */
    override fun execute(id: String): Flow<DomainResult<Creator>> =
        executeStrategy(
            databaseQuery = {
                creatorsRepository.getCreators(
                    ids = listOf(id),
                    requestFieldsForCreatorWorks = listOf(
                        TitleRequestField.Essential,
                        TitleRequestField.TotalPublishedChapters,
                        TitleRequestField.Thumbnail,
                        TitleRequestField.MonetizationInfo,
                        TitleRequestField.KeyGenres,
                        TitleRequestField.Audiences
                    )
                ).map {
                    // Status and error pass through unchanged and only the first creator is kept:
                    // data [A, B] gives A, while null or empty data gives null data.
                    DomainResult(it.status, it.data?.firstOrNull(), it.error)
                }
            },
            networkCall = {
                val requestBody = DataRequestBodyBuilder.builder()
                    .id(id = id)
                    .addSelectFields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.AvatarURL,
                            DataRequestField.Titles,
                            DataRequestField.UpdatedAt
                        )
                    )
                    .includes(
                        key = DataRequestKey.Titles,
                        value = DataIncludedRequestBodyBuilder.builder()
                            .addBasicTitleFields()
                            .key(key = DataRequestKey.Title)
                            .include(
                                key = DataRequestKey.KeyGenreList,
                                value = DataIncludedRequestBodyBuilder.builder()
                                    .fields(
                                        listOf(
                                            DataRequestField.Oid,
                                            DataRequestField.Name,
                                            DataRequestField.UpdatedAt,
                                            DataRequestField.GenreType
                                        )
                                    ).build()
                            ).build()
                    )
                    .build()

                val response = icCreatorsRepository.creatorDetails(dataRequestBody = requestBody)
                DomainResult(
                    status = response.status,
                    data = response.data?.firstOrNull(),
                    error = response.error
                )
            },
            saveCallResult = {
                // Only a loaded creator is written to the local cache
                it?.let { data ->
                    creatorsRepository.cacheCreators(listOf(data), emptyList())
                }
            }
        )
}
