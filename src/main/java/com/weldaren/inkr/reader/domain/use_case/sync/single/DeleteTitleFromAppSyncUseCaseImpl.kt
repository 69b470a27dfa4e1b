/*
 * Deletes one title from the sync repository once a current user id is confirmed, forwarding the
 * title id and both removal parameters unchanged and returning the repository's Boolean result.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class DeleteTitleFromAppSyncUseCaseImpl<LibraryRemoveParam : LibraryRemovalParam,SyncRemoveParam : SyncRemovalParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitleRepository: AppSyncTitlesRepository<*,*, LibraryRemoveParam, SyncRemoveParam>
): DeleteTitleFromAppSyncUseCase<LibraryRemoveParam, SyncRemoveParam> {
    override suspend fun execute(
        titleId: String,
        libraryParam: LibraryRemoveParam,
        syncParam: SyncRemoveParam
    ): Boolean {
        // Only the first user emission counts; if it is missing or has a null id, the method
        // returns false and no delete is attempted.
        getUserUseCase.execute().firstOrNull()?.id ?: return false
        return appSyncTitleRepository.delete(titleId, libraryParam, syncParam)
    }

}
