/*
 * Runs an initial sync that first wipes local reading state. Work goes on a GlobalScope IO
 * coroutine, so execute returns before any of it finishes and callers get no result or error.
 * Inside, the steps run in strict order: remove every recently read library title, clear all
 * chapter progress, record the initial sync flag, then start the full fetch.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.InitialSyncWithClearLocalProgressUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InitialSyncWithClearLocalProgressUseCaseImpl constructor(
    private val syncRepository: SyncRepository,
    private val getAllUseCase: GetAllUseCase,
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val chaptersRepository: ChaptersRepository
) : InitialSyncWithClearLocalProgressUseCase {

    override fun execute() {
        // Not tied to any lifecycle, so the job keeps running after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val result = libraryTitlesRepository.titles().firstSuccessOrError()
            (result.data ?: emptyList()).let { data ->
                libraryTitlesRepository.remove(
                    data.map {
                        // Each title is removed by its oid with the shared GeneralRemovalParam.
                        LibraryRemovalValue(
                            id = it.oid,
                            param = GeneralRemovalParam
                        )
                    }
                )
            }
            // Progress is cleared after library removal and before the flag, so the new sync
            // starts from empty local state.
            chaptersRepository.clearAllReadingProgress()
            syncRepository.storeInitialSyncState(true)
            // Called last, once local state has been cleared and the flag stored.
            getAllUseCase.execute()
        }
    }

}
