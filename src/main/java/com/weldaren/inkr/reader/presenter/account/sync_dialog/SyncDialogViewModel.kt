/*
 * Supplies SyncDialogActivity with its login, initial-sync and local-progress checks and three
 * ways to start syncing, each backed by an injected repository or use case. The activity calls the
 * checks first, then at most one sync method.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.InitialSyncWithClearLocalProgressUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncMergeUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SyncDialogViewModel @Inject constructor(
    private val syncRepository: SyncRepository,
    private val chaptersRepository: ChaptersRepository,
    private val getAllUseCase: GetAllUseCase,
    private val syncRecentlyReadMergeUseCase: SyncMergeUseCase<RecentlyReadTitle>,
    private val initialSyncWithClearLocalProgressUseCase: InitialSyncWithClearLocalProgressUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Kept here rather than in the activity so it survives configuration changes.
     */
    var isShowing = false

    fun isAlreadyDoInitialSync() = syncRepository.isAlreadyDoInitialSync()

    suspend fun hasLocalReadingProgress() = chaptersRepository.hasChapterReadingProgress()

    /**
     * The user counts as logged in when the first value from the user flow is non-null; the call
     * suspends until that value arrives.
     */
    suspend fun isLogIn() = getUserUseCase.execute().first() != null

    fun syncWithClear() {
        initialSyncWithClearLocalProgressUseCase.execute()
    }

    fun syncWithoutLocalReadingProgress() {
        // Initial sync is marked done before fetching, so a later launch stops at
        // isAlreadyDoInitialSync.
        syncRepository.storeInitialSyncState(true)
        getAllUseCase.execute()
    }

    fun syncWithMerge() {
        // NonCancellable keeps the merge and fetch running after the dialog's dismissal finishes
        // the activity and clears viewModelScope; the merge runs before the full fetch.
        viewModelScope.launch(context = NonCancellable + Dispatchers.IO) {
            syncRecentlyReadMergeUseCase.execute()
            getAllUseCase.execute()
        }
    }

}
