/*
 * Declares reading and writing of library data by user id. Reads come back in a DomainResult, and
 * writes return a Boolean. Sync state shows as a Flow of SyncStatus, and failed actions wait in a
 * queue. clearAll resets that state.
 */
package com.weldaren.inkr.reader.domain.repository.sync

import com.weldaren.inkr.reader.domain.entities.sync.MyLibraryData
import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.LinkedBlockingQueue

interface MyLibraryDataSyncRepository {

    /**
     * Get my library data
     */
    suspend fun get(uid: String): DomainResult<MyLibraryData>

    /**
     * set my library data
     */
    suspend fun set(uid: String, myLibraryData: MyLibraryData): Boolean

    fun status(): Flow<SyncStatus>

    /**
     * Unlike the titles sync queue, entries here are bare SyncActions with no payload list.
     */
    fun failed(): LinkedBlockingQueue<SyncActions>

    fun clearAll()
}
