/*
 * Runs library-data reads and writes against the user repository while tracking one shared sync
 * status. Each call goes through makeRequest, which marks its action as syncing, then as done or
 * failed, and returns a fallback value on failure. updateStatus merges every tracked entry into
 * one status, publishes it, and forgets all entries once none is syncing or failed. Failed actions
 * are kept in a queue exposed by failed(), and clearAll() empties both the queue and the status
 * map.
 */
package com.weldaren.inkr.reader.data.repository.sync

import com.weldaren.inkr.reader.domain.entities.sync.MyLibraryData
import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

class MyLibraryDataSyncRepositoryImpl(
    private val userRepository: UserRepository,
) : MyLibraryDataSyncRepository {

    /**
     * Keyed by the action's hash, so calls with the same action share one entry and the latest
     * status overwrites it.
     */
    private val cacheStatus = ConcurrentHashMap<Int, SyncStatus>()
    private val channelStatus = ConflatedMutableSharedFlow<SyncStatus>()
    private val failedQueue = LinkedBlockingQueue<SyncActions>()

    /**
     * Collectors see a status only when it differs from the one before, so two SYNCING emissions
     * in a row reach them once.
     */
    override fun status(): Flow<SyncStatus> =
        channelStatus.distinctUntilChanged()

    // Emits the combined status of all tracked requests: an error wins over syncing, otherwise done.
    private suspend fun updateStatus(key: Int, status: SyncStatus) {
        cacheStatus[key] = status

        // Example: {ADD: DONE, GET: SYNCING} gives SYNCING; once GET turns DONE the result is DONE
        // and the map is emptied.
        val values = cacheStatus.values.distinct()
        when {
            // An ERROR entry stays in the map until its action runs again or clearAll() is called,
            // so it outranks later successes of other actions.
            values.contains(SyncStatus.ERROR) -> {
                channelStatus.emit(SyncStatus.ERROR)
            }

            values.contains(SyncStatus.SYNCING) -> {
                channelStatus.emit(SyncStatus.SYNCING)
            }

            else -> {
                channelStatus.emit(SyncStatus.DONE)
                cacheStatus.clear()
            }
        }
    }

    private fun generateKey(data: Any): Int {
        return data.hashCode()
    }

    override fun failed(): LinkedBlockingQueue<SyncActions> {
        return failedQueue
    }

    override fun clearAll() {
        failed().clear()
        cacheStatus.clear()
    }

    /**
     * A new request for an action replaces any earlier ERROR for that action with SYNCING, so a
     * retry can clear the error status.
     */
    private suspend fun <T> makeRequest(
        action: SyncActions,
        request: suspend () -> T,
        bypass: () -> T,
    ): T {
        val key = generateKey(action)
        return try {
            updateStatus(key, SyncStatus.SYNCING)
            val result = request()
            updateStatus(key, SyncStatus.DONE)
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Remember the failed action once, at the end of the queue, and fall back to the bypass value.
            if (failedQueue.contains(action)) {
                // Removing before adding keeps a single copy and moves a repeated failure to the
                // tail of the queue.
                failedQueue.remove(action)
            }
            failedQueue.add(action)
            updateStatus(key, SyncStatus.ERROR)
            bypass()
        }
    }

    override suspend fun set(
        uid: String,
        myLibraryData: MyLibraryData,
    ): Boolean {
        return makeRequest(
            action = SyncActions.ADD,
            request = {
                userRepository.setUserData(
                    uid,
                    doMapping(myLibraryData),
                )
                true
            },
            bypass = {
                false
            },
        )
    }

    /**
     * If the user-data flow completes without emitting, the labelled return leaves only the
     * request lambda, so the call is still recorded as DONE and yields a success with null data.
     */
    override suspend fun get(uid: String): DomainResult<MyLibraryData> {
        return makeRequest(
            action = SyncActions.GET,
            request = {
                val userData = userRepository.getUserData()
                    .firstOrNull()
                    ?: return@makeRequest DomainResult.success(null)

                DomainResult(userData.status, userData.data?.myLibraryData, userData.error)
            },
            bypass = {
                DomainResult.success(null)
            },
        )
    }

    /**
     * Enable keys are replaced by their value property, and list items by their values, all nested
     * under one top-level "myLibraryData" entry.
     */
    private fun doMapping(field: MyLibraryData): Map<String, Any?> {
        val enable = field.enable
            .entries
            .associateTo(HashMap()) { it.key.value to it.value }

        val list = field.list.map { it.value }

        return hashMapOf(
            "myLibraryData" to hashMapOf(
                "enable" to enable,
                "list" to list,
            )
        )
    }
}
