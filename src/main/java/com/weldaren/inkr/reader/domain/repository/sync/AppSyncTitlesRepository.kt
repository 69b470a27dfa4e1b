/*
 * Declares two-way title syncing between the library and a sync service, with add, update and
 * delete in single and chunked forms. Each call returns a Boolean. Failed work is kept in a queue,
 * and progress is shown as a Flow of SyncStatus. A last-synced String marks the sync position and
 * is passed to get.
 */
package com.weldaren.inkr.reader.domain.repository.sync

import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.sync.SyncPolicy
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.LinkedBlockingQueue

/**
 * The four type parameters are each bounded by a base param type, so an implementation fixes its
 * concrete library and sync request shapes once for every method.
 */
interface AppSyncTitlesRepository<LibraryAddParam : LibraryAddingParam, SyncAddParam : SyncAddingParam, LibraryRemoveParam : LibraryRemovalParam, SyncRemoveParam : SyncRemovalParam> {

    /**
     * Each queue entry pairs a SyncActions value with a List<Any> payload. LinkedBlockingQueue
     * lets different threads add and take entries.
     */
    fun failed(): LinkedBlockingQueue<Pair<SyncActions, List<Any>>>

    /**
     * add title
     */
    suspend fun add(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddParam: SyncAddParam,
    ): Boolean

    /**
     * The batch form takes a list of chunks. Each inner list holds titles that pair a library add
     * param with a sync add param.
     */
    suspend fun add(requestChunks: List<List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>>): Boolean


    /**
     * update title
     */
    suspend fun update(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddParam: SyncAddParam,
    ): Boolean

    /**
     * Updates one title from an already built SyncAddingTitle rather than from its separate parts.
     */
    suspend fun update(requestValue: SyncAddingTitle<LibraryAddParam, SyncAddParam>): Boolean

    /**
     * delete title
     */
    suspend fun delete(
        titleId: String,
        libraryRemovalParam: LibraryRemoveParam,
        syncRemovalParam: SyncRemoveParam,
    ): Boolean

    /**
     * Chunked delete, shaped like the chunked add but using removal params.
     */
    suspend fun delete(requestValues: List<List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>>): Boolean

    /**
     * If no policy is given, SyncPolicy.CACHE_AND_NETWORK is used. lastSynced may be null. The
     * returned SyncEntity has no type argument for the sync removal param.
     */
    suspend fun get(
        limit: Int,
        lastSynced: String?,
        policy: SyncPolicy = SyncPolicy.CACHE_AND_NETWORK,
    ): SyncEntity<LibraryAddParam, SyncAddParam, LibraryRemoveParam>

    fun status(): Flow<SyncStatus>

    fun clearAll()

    /**
     * Returns a non-null String, while updateLastSynced below accepts null.
     */
    suspend fun getLastSynced(): String

    suspend fun updateLastSynced(lastSynced: String?)

}
