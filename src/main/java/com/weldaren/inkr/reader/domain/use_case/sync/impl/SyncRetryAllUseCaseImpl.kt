/*
 * Starts six injected sync-retry use cases, each in its own async child of one runBlocking scope,
 * and returns only after all of them finish.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

class SyncRetryAllUseCaseImpl(
    private val recentlyReadSyncRetryUseCase: SyncRetryUseCase,
    private val readLaterSyncRetryUseCase: SyncRetryUseCase,
    private val likedSyncRetryUseCase: SyncRetryUseCase,
    private val dislikedSyncRetryUseCase: SyncRetryUseCase,
    private val subscribedSyncRetryUseCase: SyncRetryUseCase,
    private val myLibraryDataSyncRetryUseCase: SyncRetryUseCase
) : SyncRetryAllUseCase {
    override fun execute() {
        // runBlocking blocks the calling thread until every child coroutine completes.
        runBlocking {
            // If any retry throws, awaitAll fails, the remaining children are cancelled and the
            // exception propagates out of execute().
            awaitAll(
                async { recentlyReadSyncRetryUseCase.execute() },
                async { readLaterSyncRetryUseCase.execute() },
                async { likedSyncRetryUseCase.execute() },
                async { dislikedSyncRetryUseCase.execute() },
                async { subscribedSyncRetryUseCase.execute() },
                async { myLibraryDataSyncRetryUseCase.execute() },
            )
        }
    }
}
