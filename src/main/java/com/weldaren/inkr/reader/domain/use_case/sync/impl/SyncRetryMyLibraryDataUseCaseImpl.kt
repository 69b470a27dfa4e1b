/*
 * Retries library sync actions that failed earlier. It copies the repository's failed list into a
 * deque and drains it front to back. For each action it reruns the matching get or set use case,
 * one after another, inside this suspend call.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryUseCase
import java.util.concurrent.LinkedBlockingDeque

class SyncRetryMyLibraryDataUseCaseImpl(
    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
    private val getMyLibraryDataUseCase: GetMyLibraryDataUseCase,
    private val setMyLibraryDataUseCase: SetMyLibraryDataUseCase
) : SyncRetryUseCase {

    override suspend fun execute() {
        // The deque is built as a copy of the failed list. Draining it leaves the repository's own
        // list as it is, and the loop ends once the copy is empty.
        with(LinkedBlockingDeque(myLibraryDataSyncRepository.failed())) {
            while (!this.isEmpty()) {
                val syncAction = try {
                    // The deque is non-empty here, so take() returns at once. The cast expects
                    // every failed entry to be a SyncActions value.
                    this.take() as SyncActions
                } catch (e: InterruptedException) {
                    // An interrupted take yields null. The let below skips null, and the loop then
                    // checks for emptiness again.
                    null
                }
                syncAction?.let { action ->
                    when (action) {
                        SyncActions.ADD -> setMyLibraryDataUseCase.execute()
                        SyncActions.GET -> getMyLibraryDataUseCase.execute()
                        SyncActions.DELETE -> {}
                        SyncActions.UPDATE -> {}
                    }
                }
            }
        }
    }
}
