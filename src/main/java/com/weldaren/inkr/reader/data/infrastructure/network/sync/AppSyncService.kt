/*
 * Synchronises a reader's library with an AWS AppSync backend. It pages through a query to collect
 * added and deleted titles, and sends add, delete and update mutations in chunks. Subclasses
 * supply the concrete query, the mutations and the response mapping. Every public operation passes
 * through sync, which records a per-request status and publishes one combined status to the
 * status() flow. Each call also passes through makeRequest, which decides whether a failed call is
 * queued and rethrown or replaced by a fallback value.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.sync.SyncPolicy
import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.LinkedBlockingQueue

/**
 * The type parameters tie each builder's inputs to its output: Q is a query whose data type R is
 * what doMapping receives.
 */
abstract class AppSyncService<
        LibraryAddParam : LibraryAddingParam,
        SyncAddParam : SyncAddingParam,
        LibraryRemoveParam : LibraryRemovalParam,
        SyncRemoveParam : SyncRemovalParam,
        R : Operation.Data,
        Q : Query<*, R, *>,
        AddMutation : Mutation<*, *, *>,
        DeleteMutation : Mutation<*, *, *>,
        UpdateMutation : Mutation<*, *, *>> constructor(private val awsAppSyncClientRepository: AWSAppSyncClientRepository) {
    /**
     * The client is obtained from the repository on first access, not at construction.
     */
    protected val client: AWSAppSyncClient by lazy {
        awsAppSyncClientRepository.getAppSyncClient()
    }

    /**
     * Maps the hash of each request's data list to its latest status, and holds the entries that
     * updateStatus combines.
     */
    val cacheStatus: ConcurrentMap<Int, SyncStatus> = ConcurrentHashMap()

    private val statusFlow: MutableSharedFlow<SyncStatus> = ConflatedMutableSharedFlow()

    /**
     * Holds (action, data) pairs whose request failed and was rethrown. Callers read it through
     * failed().
     */
    private val failedQueue: LinkedBlockingQueue<Pair<SyncActions, List<Any>>> = LinkedBlockingQueue()

    // Emits the combined status of all pending syncs: ERROR wins over SYNCING, otherwise DONE and the cache is reset
    private suspend fun updateStatus(key: Int, status: SyncStatus){
        Timber.tag(javaClass.simpleName).w("updateStatus key = $key status = $status")
        // Trace: key A is SYNCING and key B is DONE, so SYNCING is emitted. When A turns DONE,
        // every value is DONE, so DONE is emitted and the map is emptied. Only that branch clears
        // the map, so an ERROR entry keeps the combined status at ERROR until clearStatus runs.
        cacheStatus[key] = status
        val values = cacheStatus.values.toList()

        if (values.contains(SyncStatus.ERROR)){
            statusFlow.emit(SyncStatus.ERROR)
            return
        }

        if (values.contains(SyncStatus.SYNCING)){
            statusFlow.emit(SyncStatus.SYNCING)
            return
        }

        statusFlow.emit(SyncStatus.DONE)
        cacheStatus.clear()
    }

    suspend fun clearStatus(){
        cacheStatus.clear()
        statusFlow.emit(SyncStatus.DONE)
    }

    /**
     * Equal data lists produce the same key, so concurrent syncs of equal lists share one status
     * entry. Every get call passes an empty list and therefore shares a single key.
     */
    private fun generateKey(data: Any): Int {
        return data.hashCode()
    }

    /**
     * Marks the request SYNCING before running the block and DONE after it returns, so the
     * combined status reflects work in flight.
     */
    protected suspend fun <T> sync(
        data: List<Any>,
        block: suspend () -> T,
        error: () -> T
    ): T {
        val key = generateKey(data)
        try {
            updateStatus(key, SyncStatus.SYNCING)
            val result = block.invoke()
            updateStatus(key, SyncStatus.DONE)
            return result
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine neither records ERROR nor
            // returns the error value.
            if (e is CancellationException) throw e
            // Any other throwable from the block, including one rethrown by makeRequest, becomes an
            // ERROR status and the caller's error value instead of propagating.
            updateStatus(key, SyncStatus.ERROR)
            return error.invoke()
        }
    }

    /**
     * Runs the request. On failure it either records the call in failedQueue and rethrows, or
     * returns the bypass value.
     */
    protected suspend fun <T> makeRequest(
        type: SyncActions,
        data: List<Any>,
        request: suspend () -> T,
        bypass: (() -> T)? = null
    ) : T{
        try{
            return request.invoke()
        }catch (e: Exception){
            if (e is CancellationException) throw e
            Timber.tag(javaClass.simpleName).e(e, "makeRequest: type = $type error = $e")

            // The failure is queued and rethrown for a GET, when no bypass is given, or when the
            // exception is not an Apollo HTTP or network error. For example, an ADD that fails
            // with an ApolloNetworkException returns the bypass value true, so sync records DONE
            // and nothing is queued.
            if (type == SyncActions.GET || bypass == null || e !is ApolloHttpException && e !is ApolloNetworkException){
                val item = Pair(type, data)
                // Removing an equal pair before adding moves it to the tail, so repeated failures
                // of the same action and data leave one entry.
                if (failedQueue.contains(item)){
                    failedQueue.remove(item)
                }

                failedQueue.add(Pair(type, data))
                throw e
            }

            return bypass.invoke()
        }
    }

    fun status(): Flow<SyncStatus> {
        return statusFlow
    }

    /**
     * Returns the live queue itself, so callers that drain it change what later calls see.
     */
    fun failed(): LinkedBlockingQueue<Pair<SyncActions, List<Any>>> {
        return failedQueue
    }

    suspend fun get(
        limit: Int,
        lastSync: String?,
        policy: SyncPolicy
    ): SyncEntity<LibraryAddParam, SyncAddParam, LibraryRemoveParam> {
        // On success, deleted and added are non-null lists. On any failure, every field is null,
        // which lets callers tell the two apart.
        return sync(
            mutableListOf<Any>(),
            block = {
                val fetcher = when(policy){
                    SyncPolicy.CACHE_ONLY -> AppSyncResponseFetchers.CACHE_ONLY
                    SyncPolicy.CACHE_FIRST -> AppSyncResponseFetchers.CACHE_FIRST
                    SyncPolicy.NETWORK_ONLY -> AppSyncResponseFetchers.NETWORK_ONLY
                    SyncPolicy.NETWORK_FIRST -> AppSyncResponseFetchers.NETWORK_FIRST
                    SyncPolicy.CACHE_AND_NETWORK -> AppSyncResponseFetchers.CACHE_AND_NETWORK
                }

                val responses = mutableListOf<SyncEntity<LibraryAddParam, SyncAddParam, LibraryRemoveParam>>()
                var lastUpdated = ""
                var nextToken: String? = null

                do {
                    // Each page passes the previous page's nextToken. A null response maps to an
                    // all-null entity, whose null nextToken ends the loop.
                    val response = makeRequest(
                        type = SyncActions.GET,
                        data = mutableListOf(),
                        request = {
                            val response = client.suspendQuery(
                                buildGetQuery(
                                    limit = limit,
                                    nextToken = nextToken,
                                    lastSync = lastSync,
                                ),
                                fetcher
                            )

                            response?.let { doMapping(it) } ?: SyncEntity(null, null, null, null)
                        }
                    )

                    // Keeps the last non-empty value across pages. If page one gives "t1" and page
                    // two gives null, the result is "t1".
                    if (!response.lastUpdated.isNullOrEmpty()){
                        lastUpdated = response.lastUpdated!!
                    }

                    nextToken = response.nextToken
                    responses.add(response)
                } while (!nextToken.isNullOrEmpty())

                val deleted = mutableListOf<LibraryRemovalValue<LibraryRemoveParam>>()
                val added = mutableListOf<SyncAddingTitle<LibraryAddParam, SyncAddParam>>()
                responses.forEach {
                    // Merges all pages into one flat list of deletions and one of additions, in
                    // page order.
                    it.deletedTitleIds?.let { deleted.addAll(it) }
                    it.addedTitles?.let { added.addAll(it) }
                }

                return@sync SyncEntity(
                    null,
                    deleted,
                    added,
                    lastUpdated
                )
            },
            error = {
                return@sync SyncEntity(null, null, null, null)
            })
    }

    /**
     * Wraps each chunk in its own single-emission flow and passes each chunk through sync
     * separately, so each chunk gets its own status entry.
     */
    suspend fun add(titleChunks: List<List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>>): Boolean {
        val syncList = titleChunks.map {
            flow {
                emit(
                    sync(
                        it,
                        block = {
                            makeRequest(
                                type = SyncActions.ADD,
                                data = it,
                                request = {
                                    client.suspendMutate(buildAddMutation(it))
                                },
                                bypass = {
                                    return@makeRequest true
                                }
                            )
                        },
                        error = {
                            return@sync false
                        }
                    )
                )
            }
        }
        // Empty input counts as success without contacting the service.
        if (syncList.isEmpty()) return true
        // combine waits until every chunk flow has emitted once, and firstOrNull takes that first
        // combined value. The result is true only if all chunks returned true. For example,
        // results [true, false] give false.
        return combine(syncList) {result ->
            result.all { it }
        }.firstOrNull() ?: false
    }

    /**
     * Mirrors add for removals. It is open so subclasses can replace it.
     */
    open suspend fun delete(
        titleChunks: List<List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>>
    ): Boolean {
        val syncList = titleChunks.map {
            flow {
                emit(
                    sync(
                        it,
                        block = {
                            makeRequest(
                                type = SyncActions.DELETE,
                                data = it,
                                request = {
                                    client.suspendMutate(buildDeleteMutation(it))
                                },
                                bypass = {
                                    return@makeRequest true
                                }
                            )
                        },
                        error = {
                            return@sync false
                        }
                    )
                )
            }
        }
        if (syncList.isEmpty()) return true
        return combine(syncList) {result ->
            result.all { it }
        }.firstOrNull() ?: false
    }

    /**
     * Sends a single title, keyed by a one-element list, with the same bypass and error handling
     * as one chunk of add.
     */
    suspend fun update(title: SyncAddingTitle<LibraryAddParam, SyncAddParam>): Boolean {
        return sync(listOf(title), block = {
            makeRequest(
                type = SyncActions.UPDATE,
                data = listOf(title),
                request = {
                    client.suspendMutate(buildUpdateMutation(title))
                },
                bypass = {
                    return@makeRequest true
                }
            )
        }, error = {
            return@sync false
        })
    }

    /**
     * Subclasses build the backend-specific operations from the domain values.
     */
    abstract suspend fun buildAddMutation(requestValues: List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>): AddMutation

    abstract suspend fun buildDeleteMutation(requestValues: List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>): DeleteMutation

    abstract suspend fun buildGetQuery(limit: Int, nextToken: String?, lastSync: String?): Q

    /**
     * The returned nextToken drives pagination in get, so a mapping that never yields null or
     * empty keeps requesting pages.
     */
    abstract suspend fun doMapping(result: R): SyncEntity<LibraryAddParam, SyncAddParam, LibraryRemoveParam>

    abstract suspend fun buildUpdateMutation(requestValue: SyncAddingTitle<LibraryAddParam, SyncAddParam>): UpdateMutation
}
