package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCase

/**
 * Subscribed titles also keep the updates feed in step: synced additions are checked for new
 * chapters, synced removals lose their new-chapter marks.
 */
class SyncAllSubscribedUseCaseImpl(
    getUserUseCase: GetUserUseCase,
    syncRepository: SyncRepository,
    appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
    libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, *>,
    getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
    private val verifyUpdateTitlesUseCase: VerifyUpdateTitlesUseCase,
    private val updateTitlesRepository: UpdateTitlesRepository,
    buildConfigRepository: BuildConfigRepository
) : SyncAllUseCaseImpl<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>(
    getUserUseCase,
    syncRepository,
    appSyncTitlesRepository,
    libraryTitlesRepository,
    getTitlesForSyncUseCase,
    buildConfigRepository
) {

    override suspend fun handlePublishedTitles(
        published: List<SyncAddingTitle<SubscribedTitleAddingParam, GeneralSyncAddingParam>>,
        deletedTitles: List<LibraryRemovalValue<GeneralRemovalParam>>?
    ): Boolean {
        val isAdded = super.handlePublishedTitles(published, deletedTitles)
        val titleIds = published.map { it.libraryAddingValue.id }
        if (isAdded && titleIds.isNotEmpty()) {
            verifyUpdateTitlesUseCase.execute(titleIds)
        }
        return isAdded
    }

    override suspend fun handleDeletedTitles(
        deletedTitles: List<LibraryRemovalValue<GeneralRemovalParam>>
    ): Boolean {
        val isDeleted = super.handleDeletedTitles(deletedTitles)
        if (isDeleted) {
            updateTitlesRepository.clearNewChapters(deletedTitles.map { it.id })
        }
        return isDeleted
    }
}
