/*
 * Starts or cancels one background run of a library-data fetch and five sync calls. A true flag
 * launches all six at once in GlobalScope on the IO dispatcher unless a run is already active. A
 * false flag cancels the active run, and the job field is the only state shared between calls.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class GetAllUseCaseImpl(
    private val syncReadLaterUseCase: SyncAllUseCase,
    private val syncSubscribedUseCase: SyncAllUseCase,
    private val syncRecentlyReadUseCase: SyncAllUseCase,
    private val syncLikedUseCase: SyncAllUseCase,
    private val syncDislikedUseCase: SyncAllUseCase,
    private val getMyLibraryDataUseCase: GetMyLibraryDataUseCase

) : GetAllUseCase {

    /**
     * Holds the latest run and stays set after that run ends, so isActive, not null, decides
     * whether a run is in progress.
     */
    private var job: Job? = null

    override fun execute(isSync: Boolean) {
        if (!isSync) {
            if (job?.isActive == true) {
                this.job?.cancel()
            }
            return
        }
        // A true call during an active run is ignored, not queued.
        if (job?.isActive == true) {
            return
        }
        job = GlobalScope.launch(Dispatchers.IO) {
            // The async calls are children of the launched job, so cancelling that job also
            // cancels any of the six that are still running.
            awaitAll(
                async { getMyLibraryDataUseCase.execute() },
                async { syncReadLaterUseCase.execute() },
                async { syncSubscribedUseCase.execute() },
                async { syncRecentlyReadUseCase.execute() },
                async { syncLikedUseCase.execute() },
                async { syncDislikedUseCase.execute() }
            )
        }
    }

}
