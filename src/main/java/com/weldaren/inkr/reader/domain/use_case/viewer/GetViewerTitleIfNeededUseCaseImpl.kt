/*
 * Provides a viewer title, fetching it remotely only when the local store has none. A single local
 * read decides the path. If it finished with no data, a loading state is emitted and the title is
 * fetched from either the CMS or the IC remote use case, depending on the id. Any fetched title is
 * cached in the viewer titles repository. Every path ends by streaming the repository's title
 * flow, so all non-loading values come from the local store rather than from the remote result.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isCmsTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetViewerTitleIfNeededUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val getICRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
    private val getCMSRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
) : SingleSourceStrategyUseCase<ViewerTitle>(), GetViewerTitleIfNeededUseCase {

    override fun execute(titleId: String): Flow<DomainResult<ViewerTitle>> = flow {
        val localResult = viewerTitlesRepository
            .title(titleId)
            .firstSuccessOrError()

        // When local title was not found
        if (
            (localResult.status == DomainResult.Status.SUCCESS || localResult.status == DomainResult.Status.ERROR)
            && localResult.data == null
        ) {
            emit(DomainResult.loading())
            // Ids for which isCmsTitle is true go to the CMS use case, and all others go to the IC
            // use case.
            val remoteResult =
                if (!titleId.isCmsTitle()) getICRemoteViewerTitleUseCase.execute(
                    titleId
                ) else getCMSRemoteViewerTitleUseCase.execute(titleId)

            // When the fetch returns no data, nothing is cached, and the final stream may then
            // emit an empty local result.
            remoteResult.data?.let {
                viewerTitlesRepository.cacheTitle(it)
            }
        }

        // Emit last local data
        emitAll(viewerTitlesRepository.title(titleId))
    }

}
