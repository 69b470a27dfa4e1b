/*
 * Reads and stores a single Boolean flag that records whether the initial sync has been done.
 */
package com.weldaren.inkr.reader.domain.repository.sync

interface SyncRepository {

    fun isAlreadyDoInitialSync() : Boolean

    fun storeInitialSyncState(hasDone: Boolean)
}
