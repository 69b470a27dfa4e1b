/*
 * Removes a recently read title from the sync repository, guarded by a check that the current user
 * has an id. The repository is typed only by its removal parameters, with the adding type
 * arguments star-projected, and its delete result is returned unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.single

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class DeleteRecentlyReadTitleFromAppSyncUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<*, *,GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>
): DeleteRecentlyReadTitleFromAppSyncUseCase {
    override suspend fun execute(
        titleId: String,
        libraryParam: GeneralRemovalParam,
        syncParam: RecentlyReadTitleSyncRemovalParam
    ): Boolean {
        // An empty user flow, a null user or a null id returns false without touching the
        // repository.
        getUserUseCase.execute().firstOrNull()?.id ?: return false
        return appSyncTitlesRepository.delete(titleId, libraryParam, syncParam)
    }

}
