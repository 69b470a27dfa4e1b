/*
 * Builds a flow of one viewer title by giving the inherited single-source strategy three lambdas:
 * a lookup of the cached title in the repository, a remote fetch, and a step that caches what the
 * fetch returned.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isCmsTitle

import kotlinx.coroutines.flow.Flow

class GetViewerTitleUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val getICRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
    private val getCMSRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
) : SingleSourceStrategyUseCase<ViewerTitle>(), GetViewerTitleUseCase {
    override fun execute(titleId: String): Flow<DomainResult<ViewerTitle?>> {
        // A null network result is never passed to cacheTitle, so nothing is cached for it.
        return executeStrategy(
            databaseQuery = { viewerTitlesRepository.title(titleId) },
            networkCall = {
                when {
                    // Ids for which isCmsTitle is true go to the CMS remote use case; every other
                    // id goes to the IC one.
                    titleId.isCmsTitle() -> getCMSRemoteViewerTitleUseCase.execute(titleId)
                    else -> getICRemoteViewerTitleUseCase.execute(titleId)
                }
            },
            saveCallResult = { if (it != null) viewerTitlesRepository.cacheTitle(it) }
        )
    }
}
