/*
 * Loads one title's detail through the shared single-source strategy. The strategy is given three
 * things: a read of the title from the titles repository, a remote fetch that picks one of two
 * remote use cases by title id, and a save callback that caches the fetched title.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import kotlinx.coroutines.flow.Flow

class GetDetailTitleUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
    private val getCMSRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
) :
    SingleSourceStrategyUseCase<DetailTitle>(), GetDetailTitleUseCase {
    override fun execute(titleId: String): Flow<DomainResult<DetailTitle>> {
        // The save callback skips a null fetch result, so only a non-null title is passed to
        // cacheTitle.
        return executeStrategy(
            databaseQuery = { titlesRepository.titleDetail(titleId) },
            networkCall = {
                if (titleId.isCmsTitle()) {
                    // Ids that isCmsTitle accepts go to the CMS remote use case, and every other
                    // id goes to the IC one.
                    getCMSRemoteDetailTitleUseCase.execute(titleId)
                } else {
                    getICRemoteDetailTitleUseCase.execute(titleId)
                }
            },
            saveCallResult = { result -> result?.let { titlesRepository.cacheTitle(it) } }
        )
    }
}
