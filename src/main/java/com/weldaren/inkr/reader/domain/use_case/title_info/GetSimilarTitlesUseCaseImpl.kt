/*
 * Streams similar titles for a title in up to two emissions. The first is the first success or
 * error from the locally cached similar titles, emitted as the repository gives it. The second is
 * built from a remote fetch that asks for the title's id, availability and similar titles, each
 * with its genre list. Available remote titles are stored by id and cached, then passed through
 * the viewing-restriction filter before they are emitted.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class GetSimilarTitlesUseCaseImpl(
    private val icTitlesRepository: ICTitlesRepository,
    private val similarTitlesRepository: SimilarTitlesRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
) : GetSimilarTitlesUseCase {
    /**
     * The body sits in a cold flow builder, so nothing is read, fetched or saved until the flow is
     * collected.
     */
    override suspend fun execute(
        titleId: String
    ): Flow<DomainResult<List<BasicTitle>>> = flow {
        //Local cache
        similarTitlesRepository.similarTitles(titleId).filterSuccessOrError().firstOrNull()?.let { result ->
            emit(result)
        }
        //Remote
        val similarTitleQuery = DataIncludedRequestBodyBuilder
            .builder()
            .addSimilarTitleField()
            .key(DataRequestKey.Title)
            .include(
                DataRequestKey.KeyGenreList,
                DataIncludedRequestBodyBuilder
                    .builder()
                    .fields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt,
                            DataRequestField.GenreType
                        )
                    )
                    .build()
            )
            .build()
        val requestBody = DataRequestBodyBuilder.builder()
            .id(titleId)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.SimilarTitles,
                    DataRequestField.IsAvailable
                )
            )
            .includes(
                DataRequestKey.SimilarTitles,
                similarTitleQuery
            )
            .build()

        // The status and error of this call go into the final emission, whatever the restriction
        // filter returns.
        val remoteTitleResult = icTitlesRepository.getBasicTitles(requestBody)
        // Titles whose isAvailable is false are dropped; for example, five remote titles with two
        // unavailable leave three to store, cache and filter. Null remote data keeps this value
        // null.
        val remoteSimilarTitles = remoteTitleResult.data
            ?.mapNotNull { title ->
                if (title.isAvailable) {
                    title.map(BasicTitle::class.java)
                } else {
                    null
                }
            }
        //Cache
        similarTitlesRepository.saveSimilarTitlesId(titleId = titleId, listTitlesId = remoteSimilarTitles?.map { it.id }.orEmpty())
        // Full title records are cached only when remote data exists, while the id list above is
        // saved in every case.
        if(remoteSimilarTitles != null) {
            similarTitlesRepository.cacheSimilarTitles(remoteSimilarTitles)
        }
        // When remote data is null, an empty list is filtered; the filter's first success or error
        // supplies the data for the next emission.
        val similarTitles = filterViewingRestrictionTitleUseCase
            .execute(remoteSimilarTitles ?: emptyList())
            .firstSuccessOrError().data
        // Combines two sources: the data comes from the restriction filter, and the status and
        // error come from the remote call.
        emit(
            DomainResult(status = remoteTitleResult.status,
                data = similarTitles,
                error = remoteTitleResult.error)
        )
    }
}
