/*
 * Loads essential title data for a list of ids by giving executeStrategy three lambdas: a local
 * repository read, a remote fetch for essential fields plus thumbnail image, and a step that
 * caches remote titles. Remote items are converted to EssentialTitle. Non-success statuses pass
 * through with their error and no data.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetEssentialTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

internal class GetEssentialTitlesUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val icTitlesRepository: ICTitlesRepository,
) : SingleSourceStrategyUseCase<List<EssentialTitle>>(), GetEssentialTitlesUseCase {
    /**
     * The same ids feed both the local query and the remote request body, so both sides cover the
     * same set of titles.
     */
    override fun execute(ids: List<String>): Flow<DomainResult<List<EssentialTitle>>> = executeStrategy(
        databaseQuery = {
            titlesRepository.essentialTitles(ids = ids)
        },
        networkCall = {
            val requestData = DataRequestBodyBuilder.builder()
                .ids(ids = ids)
                .addEssentialTitleFields()
                .includeThumbnailImage()
                .build()
            val result = icTitlesRepository.fetchEssentialTitles(requestData)
            when (result.status) {
                DomainResult.Status.SUCCESS -> {
                    // Items whose map returns null are dropped. With 3 remote items where 1 fails
                    // to map, success holds 2 titles. With all 3 failing, the error branch below
                    // is taken.
                    val titles = result.data?.mapNotNull {
                        it.map(EssentialTitle::class.java)
                    }
                    // Fail only when the remote returned titles but none of them could be mapped
                    if (titles.isNullOrEmpty() && result.data.isNullOrEmpty().not()) {
                        DomainResult.error(Exception("Error when convert catalog titles"))
                    } else {
                        // Also reached when the remote data is null or empty, which gives success
                        // with null or with an empty list.
                        DomainResult.success(titles)
                    }
                }
                else -> DomainResult(
                    status = result.status,
                    data = null,
                    error = result.error,
                )
            }
        },
        saveCallResult = { titles ->
            titles?.also {
                // A null result skips caching; otherwise the whole list is stored, even when it is
                // empty.
                titlesRepository.cacheTitle(it)
            }
            Unit
        }
    )

}
