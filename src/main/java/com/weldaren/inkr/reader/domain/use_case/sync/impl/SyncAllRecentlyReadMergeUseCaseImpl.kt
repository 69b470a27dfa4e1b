/*
 * Merges recently read titles pulled from sync into the local library, as the recently read
 * variant of SyncAllUseCaseImpl. Deleted titles are accepted without any local change. For
 * published titles, their chapter ids are fetched first, then the titles are split by whether they
 * also appear in the deleted list. Titles in both lists only get remote progress for chapters that
 * have no local progress. The rest are rebuilt from local library data where it exists and added
 * back to the library. A single map of local progress per title, read once, is shared by both
 * branches.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetChaptersForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

/**
 * Keeps libraryTitlesRepository as a field, besides passing it to the base class, so the merge can
 * read and write local titles.
 */
class SyncAllRecentlyReadMergeUseCaseImpl(
    getUserUseCase: GetUserUseCase,
    syncRepository: SyncRepository,
    appSyncTitlesRepository: AppSyncTitlesRepository<
            RecentlyReadTitleAddingParam,
            RecentlyReadTitleSyncAddingParam,
            GeneralRemovalParam,
            RecentlyReadTitleSyncRemovalParam
            >,
    private val libraryTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption
            >,
    getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
    private val chaptersRepository: ChaptersRepository,
    private val getICChaptersForSyncUseCase: GetChaptersForSyncUseCase,
    buildConfigRepository: BuildConfigRepository
): SyncAllUseCaseImpl<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitleAddingParam,
        RecentlyReadTitleSyncAddingParam,
        GeneralRemovalParam,
        RecentlyReadTitleSyncRemovalParam
        >(
    getUserUseCase,
    syncRepository,
    appSyncTitlesRepository,
    libraryTitlesRepository,
    getTitlesForSyncUseCase,
    buildConfigRepository
) {

    // Returns true without touching local data, so remote deletions never remove anything locally
    // here.
    override suspend fun handleDeletedTitles(deletedTitles: List<LibraryRemovalValue<GeneralRemovalParam>>): Boolean {
        return true
    }

    // The result is only that of the final libraryTitlesRepository.add. The progress updates for
    // titles in both lists do not affect it.
    override suspend fun handlePublishedTitles(
        published: List<SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>>,
        deletedTitles: List<LibraryRemovalValue<GeneralRemovalParam>>?
    ): Boolean {
        // Ids of every published title, used to query local reading progress per title.
        val titleIds = published.map {
            it.libraryAddingValue.id
        }
        // Gathers chapter ids from each title's remote progress map. Empty ids and duplicates
        // across titles are dropped before the fetch.
        val chapterIds = mutableListOf<String>()
        published.forEach {
            chapterIds.addAll(
                it.syncAddingValue.param.chapterProgresses.keys
            )
        }
        // Awaited before local progress and chapter existence are checked below.
        getICChaptersForSyncUseCase.execute(
            chapterIds.filter { it.isNotEmpty() }.distinct()
        )
        // Split published titles by whether they are among the deleted titles
        val matchDeletedTitles: List<SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>> =
            published.filter { deletedTitles?.map { delete -> delete.id }?.contains(it.libraryAddingValue.id) == true }

        // The complement of matchDeletedTitles. When deletedTitles is null, every published title
        // lands here.
        val mergeConflictTitles: List<SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>> =
            published.filterNot { deletedTitles?.map { delete -> delete.id }?.contains(it.libraryAddingValue.id) == true }

        // Per title, the chapters that already have local reading progress
        val localUnreadChaptersMap = chaptersRepository.chaptersHasReadingProgress(titleIds)

        // Example: if remote has progress for chapters a and b and local already has progress for
        // a, only b's remote progress is written, so local progress wins.
        matchDeletedTitles.forEach { title ->
            val localUnreadChapterIds = localUnreadChaptersMap[title.libraryAddingValue.id] ?: emptyList()
            chaptersRepository.updateReadingProgress(
                title.syncAddingValue.param.chapterProgresses
                    .filterNot { localUnreadChapterIds.contains(it.key) }
            )
        }

        // A failed or empty result falls back to an empty list, so each title then uses its remote
        // chapterId and lastRead.
        val localTitleData = libraryTitlesRepository.titles()
            .firstSuccessOrError()
            .data ?: emptyList()

        // Each title maps to null when no progress can be found for its chosen chapter. It is
        // dropped by filterNotNull, and then also dropped if that chapter does not exist locally.
        val keepInLibraryRemoteTitles = mergeConflictTitles.map { title ->
            val localUnreadChapterIds = localUnreadChaptersMap[title.libraryAddingValue.id] ?: emptyList()

            val localTitle = localTitleData.find { local -> local.oid == title.libraryAddingValue.id }
            val newChapterProgresses = title.syncAddingValue.param.chapterProgresses
                .filterNot {
                    localUnreadChapterIds.contains(it.key)
                }
            // The local title's current chapter and last read date take precedence over the remote
            // values.
            val newChapterId = localTitle?.chapterId
                ?: (title.libraryAddingValue.param).chapterId
            val newLastRead = localTitle?.lastReadDate
                ?: (title.libraryAddingValue.param).lastRead
            // Because chapters with local progress were filtered out above, a local current
            // chapter usually misses here and falls back to the local title's own progress for
            // that chapter.
            val newRemoteChapterProgress = newChapterProgresses[newChapterId]
                ?: localTitle?.chapterProgresses?.get(localTitle.chapterId)

            newRemoteChapterProgress?.let { remoteChapterProgress ->
                SyncAddingTitle(
                    libraryAddingValue = LibraryAddingValue(
                        id = title.libraryAddingValue.id,
                        param = RecentlyReadTitleAddingParam(
                            chapterId = newChapterId,
                            lastRead = newLastRead,
                            chapterProgress = remoteChapterProgress
                        )
                    ),
                    syncAddingValue = SyncAddingValue(
                        id = title.libraryAddingValue.id,
                        param = RecentlyReadTitleSyncAddingParam(newChapterProgresses)
                    )
                )
            }
        }.filterNotNull().filter { chaptersRepository.isExistedChapter(it.libraryAddingValue.param.chapterId) }

        // Only the library entries are written. The filtered remote progress maps built in
        // syncAddingValue are not passed on.
        return libraryTitlesRepository.add(keepInLibraryRemoteTitles.map { it.libraryAddingValue })
    }
}
