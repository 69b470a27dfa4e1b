/*
 * Applies the recently-read part of a full sync by extending SyncAllUseCaseImpl, which receives
 * most of the dependencies; only the step for published titles is overridden here. That step loads
 * the synced chapters, then writes reading progress, then adds titles to the library. A published
 * title whose id is also in the deleted list counts as an update to an existing entry, and every
 * other published title counts as new. Updated titles get their progress overwritten, or cleared
 * when they carry none.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetChaptersForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase

open class SyncAllRecentlyReadUseCaseImpl(
    getUserUseCase: GetUserUseCase,
    syncRepository: SyncRepository,
    appSyncTitlesRepository: AppSyncTitlesRepository<
            RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam,
            GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
    private val libraryTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam,
            GeneralRemovalParam, RecentlyReadSortOption>,
    getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
    private val chaptersRepository: ChaptersRepository,
    private val getICChaptersForSyncUseCase: GetChaptersForSyncUseCase,
    buildConfigRepository: BuildConfigRepository
) : SyncAllUseCaseImpl<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam,
        GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>(
    getUserUseCase,
    syncRepository,
    appSyncTitlesRepository,
    libraryTitlesRepository,
    getTitlesForSyncUseCase,
    buildConfigRepository
) {
    /**
     * Returns whatever the library add call returns for the new titles; updated titles are never
     * passed to that call.
     */
    override suspend fun handlePublishedTitles(
        published: List<SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>>,
        deletedTitles: List<LibraryRemovalValue<GeneralRemovalParam>>?
    ): Boolean {
        // Collects chapter ids from every published title's progress map, dropping empty ids and
        // duplicates; two titles with keys [c1, c2] and [c2, ""] give [c1, c2].
        val chapterIds = published.flatMap { it.syncAddingValue.param.chapterProgresses.keys }
            .filter { it.isNotEmpty() }
            .distinct()
        // Runs before any reading progress is written.
        getICChaptersForSyncUseCase.execute(chapterIds)
        // A null deleted list makes every published title count as new.
        val deletedIds = deletedTitles?.map { it.id }
        // The first half holds titles whose id is in deletedIds; with deletedIds [A] and published
        // [A, B], A is updated and B is new.
        val (updatedTitles, newTitles) = published.partition {
            deletedIds != null && deletedIds.contains(it.libraryAddingValue.id)
        }
        // Only updated titles whose progress map is empty get their progress cleared.
        val clearIds = updatedTitles
            .filter { it.syncAddingValue.param.chapterProgresses.isEmpty() }
            .map { it.libraryAddingValue.id }
        // associate keeps the last value when two titles share a chapter key.
        val progressMap = updatedTitles.flatMap { it.syncAddingValue.param.chapterProgresses.entries }
            .associate { it.key to it.value }
        chaptersRepository.updateReadingProgress(progressMap)
        chaptersRepository.clearAllReadingProgress(clearIds)

        // Restore reading progress for newly added titles.
        val newProgressMap = newTitles.flatMap { it.syncAddingValue.param.chapterProgresses.entries }
            .associate { it.key to it.value }
        // New titles get their progress written even if the library add below fails.
        chaptersRepository.updateReadingProgress(newProgressMap)

        return libraryTitlesRepository.add(newTitles.map { it.libraryAddingValue })
    }
}
