/*
 * Writes a title to the sync store for the current user by trying an update first and adding the
 * title only when the update reports failure. The Boolean result is true when either write
 * succeeds and false when there is no usable user.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class UpdateTitleToAppSyncUseCaseImpl<LibraryAddParam : LibraryAddingParam, SyncAddParam : SyncAddingParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitleRepository: AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, *, *>
) : UpdateTitleToAppSyncUseCase<LibraryAddParam, SyncAddParam> {

    override suspend fun execute(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncParam: SyncAddParam
    ): Boolean {
        // Only the first user the flow emits is used. An empty flow, a null user or a user without
        // an id returns false before any repository call.
        val user = getUserUseCase.execute().firstOrNull() ?: return false
        if (user.id == null) {
            return false
        }

        //try update if exist else add
        val success = appSyncTitleRepository.update(
            titleId = titleId,
            libraryParam = libraryParam,
            syncAddParam = syncParam
        )
        if (success) {
            return true
        }
        // This add is reached only after update returned false, so its result becomes the final
        // answer.
        return appSyncTitleRepository.add(
            titleId = titleId,
            libraryParam = libraryParam,
            syncAddParam = syncParam
        )
    }
}
