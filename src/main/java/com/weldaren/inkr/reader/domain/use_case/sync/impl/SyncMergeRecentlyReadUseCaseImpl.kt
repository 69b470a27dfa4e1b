/*
 * Merges recently read titles into sync for a signed-in user and returns whether it succeeded. It
 * first runs the recently read merge use case. It then builds one SyncAddingTitle for each title
 * that has chapter reading progress, taking its values from the matching library title where one
 * exists, and passes the list to addTitlesToAppSyncUseCase. A missing user, a null user id or a
 * failed merge each give false.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncMergeUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import java.util.Date

import kotlinx.coroutines.flow.firstOrNull

class SyncMergeRecentlyReadUseCaseImpl(
    private val syncRepository: SyncRepository,
    private val getUserUseCase: GetUserUseCase,
    private val syncRecentlyReadMergeUseCase: SyncAllUseCase,
    private val addTitlesToAppSyncUseCase: AddTitlesToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>,
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val chaptersRepository: ChaptersRepository,
) : SyncMergeUseCase<RecentlyReadTitle> {
    /**
     * Only the first emission of the user flow is read. An empty flow or a user with a null id
     * skips the whole block and falls through to the trailing false.
     */
    override suspend fun execute(): Boolean =
        getUserUseCase.execute().firstOrNull()
            ?.takeUnless { it.id == null }
            ?.run {
                // The initial sync state is stored before the merge runs, so it is already set
                // even when the merge then fails.
                syncRepository.storeInitialSyncState(true)
                // Because run is inline, this return exits execute itself rather than just the
                // lambda.
                if (!syncRecentlyReadMergeUseCase.execute()) return false
                // Null data becomes an empty list, so every title with progress then takes the
                // else branch below.
                val titles =
                    libraryTitlesRepository.titles().firstSuccessOrError().data.orEmpty()
                // Each pair of title oid and its chapter progresses becomes exactly one
                // SyncAddingTitle. The library is scanned linearly for every pair.
                val recentReadTitles = chaptersRepository.chaptersHasReadingProgress()
                    .map { (oid, progresses) ->
                        val recentReadTitle = titles.find { it.oid == oid }
                        // A library match supplies both halves from its own stored data, and the
                        // progresses from the chapters repository are not used. The single
                        // chapterProgress is the entry for the title's current chapterId, or 0f
                        // when absent; for example, chapterId c2 with progresses {c1: 1.0} gives
                        // 0f.
                        if (recentReadTitle != null) {
                            SyncAddingTitle(
                                libraryAddingValue = LibraryAddingValue(
                                    id = recentReadTitle.oid,
                                    param = RecentlyReadTitleAddingParam(
                                        chapterId = recentReadTitle.chapterId,
                                        lastRead = recentReadTitle.lastReadDate,
                                        chapterProgress = recentReadTitle.chapterProgresses[recentReadTitle.chapterId]
                                            ?: 0f,
                                    )
                                ),
                                syncAddingValue = SyncAddingValue(
                                    id = recentReadTitle.oid,
                                    param = RecentlyReadTitleSyncAddingParam(
                                        chapterProgresses = recentReadTitle.chapterProgresses
                                    ),
                                ),
                            )
                        } else {
                            // A title that is not in the library gets an empty chapterId, the
                            // current time as lastRead and 0f progress. Its sync value still
                            // carries the chapter progresses from the repository.
                            SyncAddingTitle(
                                libraryAddingValue = LibraryAddingValue(
                                    id = oid,
                                    param = RecentlyReadTitleAddingParam(
                                        chapterId = "",
                                        lastRead = Date(),
                                        chapterProgress = 0f,
                                    )
                                ),
                                syncAddingValue = SyncAddingValue(
                                    id = oid,
                                    param = RecentlyReadTitleSyncAddingParam(
                                        chapterProgresses = progresses
                                    ),
                                ),
                            )
                        }
                    }
                // Its Boolean result becomes the result of execute. An empty list is passed on
                // unchanged when no title has progress.
                addTitlesToAppSyncUseCase.execute(recentReadTitles)
            } ?: false
}
