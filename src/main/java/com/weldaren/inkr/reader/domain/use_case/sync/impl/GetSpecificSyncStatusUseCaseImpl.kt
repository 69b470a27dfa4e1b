/*
 * Exposes the sync status stream from the titles repository, starting with DONE and dropping
 * consecutive repeats.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetSyncStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

class GetSpecificSyncStatusUseCaseImpl constructor(
    private val appSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>
) : GetSyncStatusUseCase {

    override fun execute(): Flow<SyncStatus> = appSyncTitlesRepository.status()
        .onStart { emit(SyncStatus.DONE) }
        .distinctUntilChanged()
}
