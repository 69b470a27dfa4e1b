/*
 * Sends an update for a title to the sync repository, guarded by a check that a current user with
 * an id exists; the repository is called only after that check passes, and its Boolean result is
 * returned as is.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class UpdateTitlesToAppSyncUseCaseImpl<LibraryAddParam : LibraryAddingParam,SyncAddParam : SyncAddingParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, *, *>
): UpdateTitlesToAppSyncUseCase<LibraryAddParam, SyncAddParam> {
    override suspend fun execute(title: SyncAddingTitle<LibraryAddParam,SyncAddParam>): Boolean {
        // Reads only the first user emission; an empty flow, a null user or a null id returns
        // false, and the id value itself is discarded.
        getUserUseCase.execute().firstOrNull()?.id ?: return false
        return appSyncTitlesRepository.update(title)
    }
}
