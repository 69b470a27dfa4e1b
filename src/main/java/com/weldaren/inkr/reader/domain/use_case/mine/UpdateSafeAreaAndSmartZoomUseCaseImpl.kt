/*
 * Fetches a title's remote detail and, only on a SUCCESS status with non-null data, passes that
 * data to TitlesRepository.cacheTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteDetailTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

class UpdateSafeAreaAndSmartZoomUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase
) : UpdateSafeAreaAndSmartZoomUseCase {
    override suspend fun execute(titleId: String) {
        val remoteDetailTitle = getICRemoteDetailTitleUseCase.execute(titleId)
        // Any other status, or SUCCESS with null data, returns without touching the cache, and the
        // caller is not told of the failure.
        if (remoteDetailTitle.status != DomainResult.Status.SUCCESS || remoteDetailTitle.data == null) {
            return
        }
        titlesRepository.cacheTitle(remoteDetailTitle.data ?: return)
    }
}
