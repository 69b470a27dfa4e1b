/*
 * Returns SyncStatus values as a Flow, which callers collect from a coroutine.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import kotlinx.coroutines.flow.Flow

interface GetSyncStatusUseCase {
    fun execute(): Flow<SyncStatus>
}
