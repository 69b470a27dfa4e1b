/*
 * Removes recently read titles from sync once a user with an id is found. execute keeps one entry
 * per libraryRemovalValue id and cuts the list into batches of at most syncMutationLimit. It then
 * makes one repository delete call and returns that call's Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class DeleteRecentlyReadTitlesFromAppSyncUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<
            *,
            *,
            GeneralRemovalParam,
            RecentlyReadTitleSyncRemovalParam>,
    private val buildConfigRepository: BuildConfigRepository,
) : DeleteRecentlyReadTitlesFromAppSyncUseCase {

    override suspend fun execute(
        removalTitles: List<SyncRemovalTitle<
                GeneralRemovalParam,
                RecentlyReadTitleSyncRemovalParam>>,
    ): Boolean {
        // firstOrNull takes only the first user emission, stops collecting after it, and gives
        // null if the flow ends without emitting.
        val user = getUserUseCase
            .execute()
            .firstOrNull()
        if (user == null || user.id == null) return false
        // Keep only the first entry for each title id
        val uniqueIds = mutableSetOf<String?>()
        val latestTitles = removalTitles.filter { title ->
            val libraryValue = title.libraryRemovalValue
            // The set's add is false for a repeated id, and filter uses that to drop the entry.
            uniqueIds.add(libraryValue.id)
        }
        // Five unique titles with a limit of 2 become batches of 2, 2 and 1.
        val batches = latestTitles.chunked(buildConfigRepository.syncMutationLimit)
        return appSyncTitlesRepository.delete(batches)
    }
}
