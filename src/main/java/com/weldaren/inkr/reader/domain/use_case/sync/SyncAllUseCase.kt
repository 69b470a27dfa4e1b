/*
 * Pairs a suspending run that returns a Boolean with a non-suspending Flow of SyncStatus values.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import kotlinx.coroutines.flow.Flow

interface SyncAllUseCase {
    suspend fun execute(): Boolean
    fun status(): Flow<SyncStatus>
}
