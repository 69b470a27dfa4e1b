/*
 * Adapts a sync service to the titles sync repository interface, so every network-facing call is
 * forwarded to the service and only the last-synced marker lives locally. The single-title add,
 * delete and update overloads wrap their arguments into the same title objects the batch overloads
 * take, so both go down one service path. The last-synced marker is kept in the sync shared
 * preferences under the key supplied at construction. clearAll resets the service's failed queue,
 * its cache status and that marker together.
 */
package com.weldaren.inkr.reader.data.repository.sync

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.sync.SyncPolicy
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalValue
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.put
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.LinkedBlockingQueue

/**
 * The four type parameters only pass through to the service; the service's remaining five type
 * arguments are wildcards because nothing here depends on them.
 */
open class AppSyncTitlesRepositoryImpl<
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam,
        LibraryRemoveParam : LibraryRemovalParam,
        SyncRemoveParam : SyncRemovalParam,
        >(
    private val service: AppSyncService<LibraryAddParam,
            SyncAddParam,
            LibraryRemoveParam,
            SyncRemoveParam,
            *,
            *,
            *,
            *,
            *>,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val lastSyncedKey: String,
) : AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, LibraryRemoveParam, SyncRemoveParam> {

    /**
     * Lazy, so the sync preferences are looked up on first read or write of the marker rather than
     * at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.syncSharedPreferences
    }

    /**
     * distinctUntilChanged drops consecutive equal statuses, so collectors see only transitions,
     * for example SYNCING, SYNCING, DONE reaches them as SYNCING, DONE.
     */
    override fun status(): Flow<SyncStatus> {
        return service.status().distinctUntilChanged()
    }

    /**
     * Hands back whatever queue the service returns; clearAll clears the queue it gets from the
     * same call.
     */
    override fun failed(): LinkedBlockingQueue<Pair<SyncActions, List<Any>>> {
        return service.failed()
    }

    /**
     * Writes an empty string over the marker rather than removing the key.
     */
    override fun clearAll() {
        service.failed().clear()
        service.cacheStatus.clear()
        sharedPreferences.put(
            lastSyncedKey,
            ""
        )
    }

    override suspend fun add(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddParam: SyncAddParam
    ): Boolean {
        // Pairs the library value and the sync value under the same titleId, the shape the batch
        // overload expects.
        val param =
            SyncAddingTitle(
                LibraryAddingValue(titleId, libraryParam),
                SyncAddingValue(titleId, syncAddParam)
            )
        // listOf(listOf(param)) is one chunk holding one title, so a single add takes the same
        // service path as a batch add.
        return this.service.add(listOf(listOf(param)))
    }

    /**
     * Each inner list is one chunk; the chunks go to the service unchanged.
     */
    override suspend fun add(requestChunks: List<List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>>): Boolean {
        return this.service.add(requestChunks)
    }

    override suspend fun delete(
        titleId: String,
        libraryRemovalParam: LibraryRemoveParam,
        syncRemovalParam: SyncRemoveParam
    ): Boolean {
        val param =
            SyncRemovalTitle(
                LibraryRemovalValue(titleId, libraryRemovalParam),
                SyncRemovalValue(titleId, syncRemovalParam)
            )
        // As with add, one chunk holding one title.
        return this.service.delete(listOf(listOf(param)))
    }

    override suspend fun delete(requestValues: List<List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>>): Boolean {
        return this.service.delete(requestValues)
    }

    /**
     * lastSynced may be null and is forwarded as is; the service decides what a null marker means.
     */
    override suspend fun get(
        limit: Int,
        lastSynced: String?,
        policy: SyncPolicy
    ): SyncEntity<LibraryAddParam, SyncAddParam, LibraryRemoveParam> {
        return this.service.get(limit, lastSynced, policy)
    }

    /**
     * What comes back when the key has never been written depends on the getString helper.
     */
    override suspend fun getLastSynced(): String {
        return sharedPreferences.getString(lastSyncedKey)
    }

    override suspend fun update(requestValue: SyncAddingTitle<LibraryAddParam, SyncAddParam>): Boolean {
        return this.service.update(requestValue)
    }

    /**
     * Builds the same pair as add, but it goes to update as a single value, not wrapped in chunks.
     */
    override suspend fun update(
        titleId: String,
        libraryParam: LibraryAddParam,
        syncAddParam: SyncAddParam
    ): Boolean {
        val param =
            SyncAddingTitle(
                LibraryAddingValue(titleId, libraryParam),
                SyncAddingValue(titleId, syncAddParam)
            )
        return this.service.update(param)
    }

    /**
     * A null marker is passed straight to the put helper.
     */
    override suspend fun updateLastSynced(lastSynced: String?) {
        sharedPreferences.put(lastSyncedKey, lastSynced)
    }
}
