/*
 * Saves a title's reading progress in the recently read repository and also sends the same
 * chapter's progress to sync. A chapterProgress of zero ends the call before either step runs. The
 * sync runs in a launched IO coroutine that is not tied to the caller, so execute waits only for
 * the local repository add.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SaveReadingProgressUseCaseImpl(
    private val recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, *, RecentlyReadSortOption>,
    private val updateTitleToAppSyncUseCase: UpdateTitleToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>
) : SaveReadingProgressUseCase {
    override suspend fun execute(
        titleId: String,
        param: RecentlyReadTitleAddingParam
    ) {
        // This is an exact float comparison, so only 0f is dropped and any small positive value is
        // still saved.
        if (param.chapterProgress == 0f) {
            return
        }
        // launch returns at once, so the sync job is not cancelled with the caller and its outcome
        // never reaches execute.
        GlobalScope.launch(Dispatchers.IO) {
            updateTitleToAppSyncUseCase.execute(
                titleId = titleId,
                libraryParam = param,
                syncParam = RecentlyReadTitleSyncAddingParam(
                    chapterProgresses = hashMapOf<String, Float>().also {
                        // The sync map holds only this chapter: for example, chapterId "c1" with
                        // progress 0.4f gives {c1=0.4}.
                        it[param.chapterId] = param.chapterProgress
                    }
                )
            )
        }
        recentlyReadTitleRepository.add(
            titleId,
            param
        )
    }
}
