/*
 * Removes a title from the recently-read library and mirrors the removal to sync. The current
 * entry is read first, and if the result carries no data, neither deletion runs. The sync deletion
 * is launched on GlobalScope with the IO dispatcher. It is not awaited and is not cancelled with
 * the caller, so it may finish before or after the local delete. When progress is kept, the
 * entry's chapter progress is sent along; otherwise null is sent and local chapter progress is
 * cleared after the delete.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.remove

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveRecentTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteRecentlyReadTitleFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("DeferredResultUnused")
class SyncRemoveRecentTitleUseCaseImpl constructor(
    private val libraryRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption>,
    private val titleChapterRepository: ChaptersRepository,
    private val deleteRecentlyReadTitleFromAppSyncUseCase: DeleteRecentlyReadTitleFromAppSyncUseCase,
) : RemoveRecentTitleUseCase {

    override suspend fun execute(titleId: String, clearAllProgress: Boolean) {
        val titleFlow = libraryRepository.title(titleId)
        titleFlow.firstSuccessOrError().data?.also {
            // Sync the removal in the background; keep chapter progress unless it is being cleared
            GlobalScope.launch(Dispatchers.IO) {
                // The lambda captures the entry read before the local delete, so the progress it
                // sends reflects the state before removal.
                deleteRecentlyReadTitleFromAppSyncUseCase.execute(
                    titleId,
                    GeneralRemovalParam,
                    RecentlyReadTitleSyncRemovalParam(
                        if (clearAllProgress) null
                        else it.chapterProgresses
                    )
                )
            }
            // This runs without waiting for the launched sync job.
            libraryRepository.delete(
                titleId,
                GeneralRemovalParam
            )
            // Local chapter progress is kept unless clearing was requested.
            if (!clearAllProgress) return

            // For example, with clearAllProgress true, sync receives null progress and the title's
            // local chapter progress is wiped after the library entry is gone.
            titleChapterRepository.clearAllChapterProgress(titleId)
        }
    }
}
