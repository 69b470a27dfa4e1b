/*
 * Runs one incremental library sync for a signed-in user whose initial sync is already done, and
 * reports progress through a status flow. It reads the stored sync marker, fetches added titles
 * and deleted ids from the network, and passes the added titles through GetTitlesForSyncUseCase.
 * Accepted additions and all deletions go to the library repository through two overridable
 * handlers. The marker is stored only when both handlers succeed.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncPolicy
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.isCmsTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

/**
 * Subclasses can override handlePublishedTitles and handleDeletedTitles to change how fetched
 * changes reach the library.
 */
open class SyncAllUseCaseImpl<
        SyncedTitleModel : LibrarySyncedModel,
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam,
        LibraryRemoveParam : LibraryRemovalParam,
        SyncRemoveParam : SyncRemovalParam>(
    private val getUserUseCase: GetUserUseCase,
    private val syncRepository: SyncRepository,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, LibraryRemoveParam, SyncRemoveParam>,
    private val libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel, LibraryAddParam, LibraryRemoveParam, *>,
    private val getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
    private val buildConfigRepository: BuildConfigRepository
) : SyncAllUseCase {

    /**
     * Conflated, so a late collector of status() sees the most recent status.
     */
    private val statusFlow = ConflatedMutableSharedFlow<SyncStatus>()

    override fun status(): Flow<SyncStatus> = statusFlow

    override suspend fun execute(): Boolean {
        // DONE is emitted first, so observers see DONE on the early returns below, which never
        // emit SYNCING.
        statusFlow.emit(SyncStatus.DONE)

        val currentUser = getUserUseCase.execute().firstOrNull()
        if (currentUser?.id == null) {
            return false
        }
        if (!syncRepository.isAlreadyDoInitialSync()) {
            return false
        }
        statusFlow.emit(SyncStatus.SYNCING)

        // An empty stored marker is passed to the fetch as null.
        val lastSyncDate = appSyncTitlesRepository.getLastSynced().ifEmpty { null }
        val syncedTitles = appSyncTitlesRepository.get(
            buildConfigRepository.syncQueryLimit,
            lastSyncDate,
            SyncPolicy.NETWORK_ONLY
        )

        // Defaults to true so that an empty or missing list counts as success.
        var isAdded = true
        if (!syncedTitles.addedTitles.isNullOrEmpty()) {
            // Ids for which isCmsTitle() is true are removed before the lookup. For example, if
            // the ids are A, B and C, C is a CMS title, and the use case returns [A], only A's
            // entry is added.
            val addedIds = syncedTitles.addedTitles.map { addedTitle ->
                addedTitle.libraryAddingValue.id
            }.filterNot { it.isCmsTitle() }
            Timber.tag("AddedIds").d(addedIds.toString())
            val titlesForSync = getTitlesForSyncUseCase.execute(addedIds)
            val titlesNeedSync = syncedTitles.addedTitles.filter {
                titlesForSync.contains(it.libraryAddingValue.id)
            }
            // The deleted ids are passed here as well, but the default handler ignores them.
            isAdded = handlePublishedTitles(titlesNeedSync, syncedTitles.deletedTitleIds)
        }
        var isDeleted = true
        if (!syncedTitles.deletedTitleIds.isNullOrEmpty()) {
            isDeleted = handleDeletedTitles(syncedTitles.deletedTitleIds)
        }
        Timber.tag("SyncResult").d("Added: $isAdded - Deleted: $isDeleted")
        val syncResult = isAdded && isDeleted
        // On any failure the stored marker stays unchanged, so the next run sends the same marker
        // again.
        if (syncResult) {
            // Fall back to the previous sync marker when the server sends no new one
            appSyncTitlesRepository.updateLastSynced(
                syncedTitles.lastUpdated?.ifEmpty { null } ?: lastSyncDate ?: ""
            )
        }
        // Emitted whatever the result, so the status ends at DONE after each run that got past the
        // user and initial-sync checks.
        statusFlow.emit(SyncStatus.DONE)

        return syncResult
    }

    /**
     * The default adds the libraryAddingValue of each accepted title in one repository call and
     * returns that call's result.
     */
    protected open suspend fun handlePublishedTitles(
        published: List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>,
        deletedTitles: List<LibraryRemovalValue<LibraryRemoveParam>>?
    ): Boolean {
        return libraryTitlesRepository.add(published.map { it.libraryAddingValue })
    }

    /**
     * The default passes the removal values to the repository unchanged.
     */
    protected open suspend fun handleDeletedTitles(
        deletedTitles: List<LibraryRemovalValue<LibraryRemoveParam>>
    ): Boolean {
        return libraryTitlesRepository.remove(deletedTitles)
    }
}
