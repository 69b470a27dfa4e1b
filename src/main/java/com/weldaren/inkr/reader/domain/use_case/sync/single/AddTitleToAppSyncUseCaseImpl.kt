/*
 * Adds a single title to the sync repository after confirming that a current user with an id
 * exists. The three arguments pass unchanged to the repository's add, whose Boolean result is
 * returned.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class AddTitleToAppSyncUseCaseImpl<LibraryAddParam : LibraryAddingParam,SyncAddParam : SyncAddingParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitleRepository: AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, *, *>
): AddTitleToAppSyncUseCase<LibraryAddParam, SyncAddParam> {
    override suspend fun execute(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddingParam: SyncAddParam
    ): Boolean {
        // Only the first user emission counts; no user or a null id returns false before any
        // repository call.
        getUserUseCase.execute().firstOrNull()?.id ?: return false
        return appSyncTitleRepository.add(titleId, libraryParam, syncAddingParam)
    }
}
