/*
 * Pushes titles to sync after confirming that a user with an id exists. execute drops repeated
 * title ids and splits the rest into batches no larger than syncMutationLimit. It then passes
 * every batch to the repository in a single add call and returns that call's Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.multiple

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import kotlinx.coroutines.flow.firstOrNull

class AddTitlesToAppSyncUseCaseImpl<
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<
            LibraryAddParam,
            SyncAddParam,
            *,
            *>,
    private val buildConfigRepository: BuildConfigRepository,
) : AddTitlesToAppSyncUseCase<LibraryAddParam, SyncAddParam> {

    override suspend fun execute(
        titles: List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>,
    ): Boolean {
        val user = getUserUseCase
            .execute()
            .firstOrNull()
        // Without a user or a user id, the repository is never reached.
        if (user == null || user.id == null) return false
        // Keep only the first entry for each title id
        val uniqueIds = mutableSetOf<String?>()
        val latestTitles = titles.filter { title ->
            val libraryValue = title.libraryAddingValue
            // The set's add returns false for an id already seen, so filter drops that later
            // entry.
            uniqueIds.add(libraryValue.id)
        }
        // For 7 unique titles and a limit of 3, the batches hold 3, 3 and 1; a limit below 1 makes
        // chunked throw.
        val batches = latestTitles.chunked(buildConfigRepository.syncMutationLimit)
        return appSyncTitlesRepository.add(batches)
    }
}
