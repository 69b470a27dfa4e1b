/*
 * Deletes titles from sync for the current user, generic over both removal parameter types.
 * execute returns false when there is no user or user id. Otherwise it keeps the first entry per
 * libraryRemovalValue id and chunks the survivors by syncMutationLimit. It then makes a single
 * repository delete call with all batches and returns the result.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class DeleteTitlesFromAppSyncUseCaseImpl<
        LibraryRemoveParam : LibraryRemovalParam,
        SyncRemoveParam : SyncRemovalParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<
            *,
            *,
            LibraryRemoveParam,
            SyncRemoveParam>,
    private val buildConfigRepository: BuildConfigRepository,
) : DeleteTitlesFromAppSyncUseCase<LibraryRemoveParam, SyncRemoveParam> {

    override suspend fun execute(
        titles: List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>,
    ): Boolean {
        val user = getUserUseCase
            .execute()
            .firstOrNull()
        // This check runs before any filtering, so when there is no user the input is never
        // inspected.
        if (user == null || user.id == null) return false
        // Keep only the first entry for each title id
        val uniqueIds = mutableSetOf<String?>()
        val removalTitles = titles.filter { title ->
            val libraryValue = title.libraryRemovalValue
            uniqueIds.add(libraryValue.id)
        }
        // An empty input yields no batches, yet delete is still called, with an empty list.
        val batches = removalTitles.chunked(buildConfigRepository.syncMutationLimit)
        return appSyncTitlesRepository.delete(batches)
    }
}
