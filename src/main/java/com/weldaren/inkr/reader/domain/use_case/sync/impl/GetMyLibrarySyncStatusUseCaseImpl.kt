/*
 * Gives callers the library sync status as a flow, passing myLibraryDataSyncRepository's status
 * flow through unchanged, without starting a sync.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetSyncStatusUseCase

import kotlinx.coroutines.flow.Flow

class GetMyLibrarySyncStatusUseCaseImpl(
    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository
) : GetSyncStatusUseCase {

    override fun execute(): Flow<SyncStatus> {
        return myLibraryDataSyncRepository.status()
    }
}
