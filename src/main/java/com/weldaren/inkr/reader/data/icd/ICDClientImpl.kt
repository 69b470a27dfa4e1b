/*
 * Fetches, caches and observes ICD entities by their IDs by combining a local entity store with a
 * network transport. Fetch requests pick a strategy: local only, network only, or local then
 * network. A network response is filtered for availability and for the requested IDs, decoded with
 * Gson on a shared thread pool, and its raw maps are written back to the local store in chunks.
 * The observe methods wrap local-store listeners and convert LocalStoreError into ICDError. The
 * listener IDs they hand back are what removeListeners later takes. Result callbacks can run on
 * the transport's callback thread or on a pool thread.
 */
package com.weldaren.inkr.reader.data.icd

import android.util.Log
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.icd.local.ICDLocalStore
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.local.models.toICDError
import com.weldaren.inkr.reader.data.icd.local.realm.RealmStore
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntityType
import com.weldaren.inkr.reader.data.icd.model.ICDUtils
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransport
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField
import com.weldaren.inkr.reader.domain.utils.getDataRequestBody
import org.json.JSONArray
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Every public method reports through callbacks rather than return values, and the local store
 * defaults to RealmStore when none is injected.
 */
class ICDClientImpl(
    override val networkTransport: ICDNetworkTransport,
    val gson: Gson,
    override val localStore: ICDLocalStore = RealmStore(),
) : ICDClient {

    companion object {
        private const val TAG = "ICDClient"
        /**
         * The queue holds at most 500 pending tasks. With ThreadPoolExecutor's default rejection
         * policy, execute throws RejectedExecutionException once the queue is full and all 8
         * threads are busy. Threads beyond the 4 core threads are only created when the queue is
         * full.
         */
        private val boundedQueue = LinkedBlockingQueue<Runnable>(500)
        /**
         * This pool lives in the companion object, so every ICDClientImpl instance shares it for
         * both response decoding and database writes.
         */
        val threadPool = ThreadPoolExecutor(
            4,
            8,
            60L,
            TimeUnit.SECONDS,
            boundedQueue
        )
    }

    // region [Fetch Data - region]
    override fun <T : ICDEntity> getObjectsByIDs(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        strategy: ICDDataRequestStrategy,
        onRemoteDidFetch: (() -> Unit)?,
        onReceiveResult: (ICDResult<List<T>, ICDError>) -> Unit
    ) {
        // An empty ID list short-circuits every strategy. Neither the store nor the network is
        // touched, and onRemoteDidFetch runs before the empty success.
        if (objectIDs.isEmpty()) {
            onRemoteDidFetch?.invoke()
            onReceiveResult(ICDResult.Success(emptyList()))
            return
        }

        when (strategy) {
            ICDDataRequestStrategy.SINGLE_FROM_DB -> {
                // Does one local read only, so onRemoteDidFetch is never invoked on this path.
                localStore.getObjects(objectIDs) { res: ICDResult<List<T>, LocalStoreError> ->
                    when (res) {
                        is ICDResult.Success -> onReceiveResult(ICDResult.Success(res.data))
                        is ICDResult.Error -> onReceiveResult(ICDResult.Error(res.exception.toICDError()))
                    }
                }
            }

            // Caching the raw response is fire-and-forget. The decoded remote result is delivered
            // first, then onRemoteDidFetch.
            ICDDataRequestStrategy.ONLY_FROM_NETWORK -> {
                getRemoteObjects<T>(
                    objectIDs = objectIDs,
                    requestFields = requestFields,
                    isInstantRequest = true,
                    onReceiveRawResponse = { rawResponse ->
                        try {
                            val classType = ICDUtils.getClassType(objectIDs) as? Class<T>
                            // The lambda given to requireNotNull throws
                            // LocalStoreError.IllegalArgument itself when the class type is null.
                            // The catch below swallows it, so caching is skipped without any
                            // report.
                            requireNotNull(classType) { throw (LocalStoreError.IllegalArgument) }
                            storeResponseToDB(
                                response = rawResponse,
                                entityClassType = classType,
                            )
                        } catch (e: Exception) {
                            // Caching the remote response is best-effort
                        }
                    },
                    onReceiveResult = { remoteRes ->
                        onReceiveResult(remoteRes)
                        onRemoteDidFetch?.invoke()
                    }
                )
            }

            // onReceiveResult is called twice on this path: once from the local read and once with
            // the remote result. Both requests are started here, so the order of the two calls
            // depends on when the store and the transport respond. Unlike ONLY_FROM_NETWORK,
            // onRemoteDidFetch fires before the remote result is delivered.
            ICDDataRequestStrategy.DATABASE_THEN_NETWORK -> {
                localStore.getObjects(objectIDs) { res: ICDResult<List<T>, LocalStoreError> ->
                    when (res) {
                        is ICDResult.Success -> onReceiveResult(ICDResult.Success(res.data))
                        is ICDResult.Error -> {
                            // A local failure is logged and forwarded, but the network request
                            // below is still sent.
                            Log.e(TAG, res.exception.message ?: "Error")
                            onReceiveResult(ICDResult.Error(res.exception.toICDError()))
                        }
                    }
                }

                // isInstantRequest is false here, so it goes to the transport as a non-standalone
                // request.
                getRemoteObjects<T>(
                    objectIDs = objectIDs,
                    requestFields = requestFields,
                    isInstantRequest = false,
                    onReceiveRawResponse = { rawResponse ->
                        try {
                            val classType = ICDUtils.getClassType(objectIDs) as? Class<T>
                            requireNotNull(classType) { throw (LocalStoreError.IllegalArgument) }
                            storeResponseToDB(
                                response = rawResponse,
                                entityClassType = classType,
                            )
                        } catch (e: Exception) {
                            // Caching the remote response is best-effort
                        }
                    },
                    onReceiveResult = { remoteRes ->
                        onRemoteDidFetch?.invoke()
                        onReceiveResult(remoteRes)
                    }
                )
            }
        }
    }

    /**
     * Builds a request body from the IDs and fields, sends it, and decodes a successful payload on
     * the thread pool. On success, onReceiveRawResponse receives the filtered maps before
     * onReceiveResult receives the decoded list. Every error path reports through onReceiveResult
     * only.
     */
    override fun <T : ICDEntity> getRemoteObjects(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean,
        onReceiveRawResponse: ((List<Map<String, Any>>) -> Unit)?,
        onReceiveResult: (ICDResult<List<T>, ICDError>) -> Unit,
    ) {
        // Drops entries explicitly flagged as not available
        fun removeUnavailableObject(map: Map<String, Map<String, Any>>): Map<String, Map<String, Any>> {
            // Keeps entries whose isAvailable value is true, and any entry without that key. For
            // example, {a:{isAvailable:false}, b:{}, c:{isAvailable:true}} keeps b and c.
            return map.filter { entry ->
                if (entry.value.containsKey("isAvailable")) {
                    entry.value["isAvailable"] as Boolean
                } else true
            }
        }

        // With no IDs, both callbacks get empty data and no request is made.
        if (objectIDs.isEmpty()) {
            onReceiveRawResponse?.invoke(emptyList())
            onReceiveResult(ICDResult.Success(data = emptyList()))
            return
        }

        Log.d(TAG, "Call fetch on ${Thread.currentThread().name}")
        // The entity type below is looked up from the first ID alone, so a mixed ID list is
        // requested as the first ID's type.
        val classType = ICDUtils.getClassType(objectIDs) as? Class<T>
        if (classType == null) {
            Log.d(TAG, "Error: Cannot get entity class type with ObjectIds: $objectIDs")
            onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
            return
        }

        val entityTypeById = ICDEntityType.getEntityTypeById(objectIDs.first())
        if (entityTypeById == null) {
            Log.d(TAG, "Error: Cannot get entity type with ObjectIds: $objectIDs")
            onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
            return
        }

        // convert to raw query
        Log.d(TAG, "Call fetch network ${classType.simpleName} $objectIDs")
        var graphql: DataRequestBody
        try {
            // When requestFields is empty, the builder overload without fields is used; otherwise
            // the caller's fields are passed through.
            graphql = if (requestFields.isEmpty()) {
                DataRequestBody.getDataRequestBody(
                    entityType = entityTypeById,
                    ids = objectIDs,
                )
            } else {
                DataRequestBody.getDataRequestBody(
                    entityType = entityTypeById,
                    ids = objectIDs,
                    requestFields = requestFields,
                )
            }
            // includes is cleared on the built body before it is serialized, so the sent request
            // never carries includes.
            graphql.includes = null
        } catch (e: Exception) {
            // Any exception thrown while building the body is reported as UnsupportedError, not as
            // SomeThingWentWrong.
            onReceiveResult(ICDResult.Error(ICDError.UnsupportedError))
            return
        }

        networkTransport.requestICDEntity(
            requestBodyJson = graphql.toString(),
            isStandaloneRequest = isInstantRequest,
        ) { networkResult ->
            when (networkResult) {
                is ICDResult.Success -> {
                    Log.d(TAG, "Active thread: ${threadPool.activeCount}")
                    // Filtering and decoding run on the shared pool rather than the transport
                    // callback thread. Every callback from this branch therefore runs on a pool
                    // thread.
                    threadPool.execute {
                        val startTime = System.currentTimeMillis()
                        val removedUnavailableResponse = networkResult.data?.let {
                            // The payload is read as a map from object ID to that object's field
                            // map, which is the LinkedTreeMap shape Gson produces for an untyped
                            // JSON object.
                            removeUnavailableObject(it as LinkedTreeMap<String, HashMap<String, Any>>)
                        }
                        if (removedUnavailableResponse != null) {
                            // Drops IDs that were not requested. The order follows the response
                            // map, not objectIDs: a request for [a, b] answered with {b, c, a}
                            // yields [b, a].
                            val filterRes = removedUnavailableResponse.filter { entry ->
                                objectIDs.contains(entry.key)
                            }.values.toList()
                            // The raw maps go out before decoding, so callers start caching them
                            // even when decoding then fails.
                            onReceiveRawResponse?.invoke(filterRes)
                            try {
                                // decode
                                val json = gson.toJson(filterRes)
                                // Decoding round-trips the maps through JSON text into a List of
                                // the resolved entity class. A null decode becomes an empty list.
                                val listType = TypeToken.getParameterized(
                                    List::class.java,
                                    classType
                                ).type
                                val decodedRes = (gson.fromJson(json, listType) as List<T>?)
                                    ?: listOf()
                                onReceiveResult(ICDResult.Success(decodedRes))
                                val endTime = System.currentTimeMillis()
                                Log.d(
                                    TAG,
                                    "Finish parsing ${classType.simpleName} - input(${objectIDs.size}) - response(${removedUnavailableResponse.size}) in ${endTime - startTime}"
                                )
                            } catch (e: Exception) {
                                Log.e(TAG, "${classType.simpleName} ${e.message}")
                                onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
                            }
                        } else {
                            // A success carrying null data is reported as an error, and
                            // onReceiveRawResponse is not called.
                            Log.e(TAG, "${classType.simpleName} empty response payload")
                            onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
                        }
                    }
                }

                is ICDResult.Error -> {
                    // Every transport failure collapses into SomeThingWentWrong, and
                    // onReceiveRawResponse is never invoked.
                    Log.e(TAG, networkResult.exception.message ?: "Error when fetching data")
                    onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
                }
            }
        }
    }
    // endregion

    // region [Observe Data - region]
    override fun <T : ICDEntity> observeAllLocalObjects(
        classType: Class<T>,
        onDataChange: (ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: (String) -> Unit,
    ) {
        // Registers a store listener over every stored object of classType. Success results are
        // forwarded as they are; errors are mapped to ICDError.
        localStore.observeAllObjects(
            classType = classType,
            onDataChange = { res: ICDResult<List<T>, LocalStoreError> ->
                when (res) {
                    is ICDResult.Success -> onDataChange(res)
                    is ICDResult.Error -> {
                        onDataChange(ICDResult.Error(res.exception.toICDError()))
                    }
                }
            },
            onReceiveListenerId = onReceiveICDListenerID
        )
    }

    override fun <T : ICDEntity> observeLocalObjectsByIDs(
        objectIDs: List<String>,
        onDataChange: (ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: (String) -> Unit
    ) {
        // With no IDs, an empty success is delivered once and no listener is registered.
        // onReceiveICDListenerID is then never called, and there is nothing to remove later.
        if (objectIDs.isEmpty()) {
            onDataChange(ICDResult.Success(emptyList()))
            return
        }

        localStore.observeObjects(
            ids = objectIDs,
            onDataChange = { res: ICDResult<List<T>, LocalStoreError> ->
                when (res) {
                    is ICDResult.Success -> onDataChange(
                        ICDResult.Success(res.data)
                    )

                    is ICDResult.Error -> onDataChange(
                        ICDResult.Error(res.exception.toICDError())
                    )
                }
            },
            onReceiveListenerId = onReceiveICDListenerID
        )
    }

    /**
     * Observes the local objects and refreshes them from the network at the same time. Fresh data
     * reaches the caller through the local observer once the stored response changes the store. A
     * successful decoded remote result is discarded.
     */
    override fun <T : ICDEntity> observeObjectsByIDsWithNetworkCall(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean,
        onDataChange: (ICDResult<List<T>, ICDError>) -> Unit,
        onRemoteDidFetch: (() -> Unit)?,
        onReceiveICDListenerID: (String) -> Unit,
    ) {
        // As in the other methods, empty input reports onRemoteDidFetch and an empty success, and
        // registers no listener.
        if (objectIDs.isEmpty()) {
            onRemoteDidFetch?.invoke()
            onDataChange(ICDResult.Success(emptyList()))
            return
        }

        localStore.observeObjects(
            ids = objectIDs,
            onDataChange = {
                when (val res = it) {
                    is ICDResult.Success -> onDataChange(ICDResult.Success(res.data))
                    is ICDResult.Error -> onDataChange(ICDResult.Error(res.exception.toICDError()))
                }
            },
            onReceiveListenerId = onReceiveICDListenerID
        )

        // This flag makes onRemoteDidFetch fire once in the paths traced here. After the raw
        // response arrives, it fires in the finally block. A later decode error sees the flag set
        // and skips it. A transport or type-lookup error never reaches the raw callback, so it
        // fires from the error branch. Because storeResponseToDB only queues work,
        // onRemoteDidFetch signals that the store write was queued, not that it finished.
        var remoteFetchReported = false
        getRemoteObjects<T>(
            objectIDs = objectIDs,
            requestFields = requestFields,
            isInstantRequest = isInstantRequest,
            onReceiveRawResponse = { rawResponse ->
                try {
                    val classType = ICDUtils.getClassType(objectIDs) as? Class<T>
                    requireNotNull(classType) { throw (LocalStoreError.IllegalArgument) }
                    storeResponseToDB(
                        response = rawResponse,
                        entityClassType = classType,
                    )
                } catch (e: Exception) {
                    // Caching the remote response is best-effort
                } finally {
                    remoteFetchReported = true
                    onRemoteDidFetch?.invoke()
                }
            },
            onReceiveResult = {
                when (it) {
                    is ICDResult.Error -> {
                        if (!remoteFetchReported) onRemoteDidFetch?.invoke()
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Reports the decoded remote result and the outcome of the local write through two separate
     * callbacks. Either callback may be null.
     */
    override fun <T : ICDEntity> fetchObjectsThenStoreToLocal(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean,
        onReceiveRemoteResult: ((ICDResult<List<T>, ICDError>) -> Unit)?,
        onReceiveStoreToLocalResult: ((ICDResult<Unit, ICDError>) -> Unit)?
    ) {
        getRemoteObjects<T>(
            objectIDs = objectIDs,
            requestFields = requestFields,
            isInstantRequest = isInstantRequest,
            onReceiveRawResponse = { rawResponse ->
                try {
                    // A missing class type throws IllegalArgument, which the catch below reports
                    // as a failed store.
                    val classType = ICDUtils.getClassType(objectIDs) as? Class<T>
                    requireNotNull(classType) { throw (LocalStoreError.IllegalArgument) }
                    storeResponseToDB(
                        response = rawResponse,
                        entityClassType = classType,
                        onCacheFinish = {
                            when (it) {
                                is ICDResult.Success -> onReceiveStoreToLocalResult?.invoke(
                                    ICDResult.Success(
                                        Unit
                                    )
                                )

                                is ICDResult.Error -> onReceiveStoreToLocalResult?.invoke(
                                    ICDResult.Error(ICDError.SomeThingWentWrong)
                                )
                            }
                        }
                    )
                } catch (e: Exception) {
                    // This catch only covers failures before the write is queued. Failures inside
                    // the pool task come back through onCacheFinish.
                    e.printStackTrace()
                    Log.e(TAG, "Save data to DB fail! - ${e.message}")
                    onReceiveStoreToLocalResult?.invoke(ICDResult.Error(ICDError.SomeThingWentWrong))
                }
            },
            onReceiveResult = {
                onReceiveRemoteResult?.invoke(it)
            }
        )
    }

    /**
     * Writes raw entity maps to the local store as JSON arrays of at most 10000 entries, and runs
     * entirely on the shared pool. onCacheFinish gets Success(true) when every chunk is stored,
     * Success(false) when only some are, and an error when none are. For example, 25000 entries
     * make chunks of 10000, 10000 and 5000; if two succeed, the result is Success(false).
     */
    fun <T : ICDEntity> storeResponseToDB(
        response: List<Map<String, Any>>,
        entityClassType: Class<T>,
        onCacheFinish: ((ICDResult<Boolean, Exception>) -> Unit)? = null
    ) {
        threadPool.execute {
            try {
                // Uses a Gson that serializes nulls, so map entries with null values are written
                // as explicit JSON nulls instead of being dropped.
                val localGson = if (gson.serializeNulls()) gson else {
                    gson.newBuilder().serializeNulls().create()
                }

                val chunks = response.chunked(10000)
                // An empty response reports Success(true) at once, and the loop below does
                // nothing.
                if (chunks.isEmpty()) onCacheFinish?.invoke(ICDResult.Success(true))
                // These counters are updated from the store's per-chunk callbacks. The summary is
                // reported only when the finished count equals the chunk count, which assumes the
                // store calls back exactly once per chunk.
                var numberOfFinishCaching = 0
                var numberOfSuccessCaching = 0
                chunks.forEach { responseChunk ->
                    val jsonString = localGson.toJson(responseChunk)
                    val jsonArray = JSONArray(jsonString)

                    localStore.storeObjectsInJson(
                        jsonArray = jsonArray,
                        type = entityClassType,
                        onStoreObjectsFinish = { cacheRes: ICDResult<Unit, LocalStoreError> ->
                            numberOfFinishCaching += 1
                            when (cacheRes) {
                                is ICDResult.Success -> numberOfSuccessCaching += 1
                                is ICDResult.Error -> Log.e(
                                    TAG,
                                    "Saving chunk fail! ${cacheRes.exception} - $jsonArray"
                                )
                            }

                            if (numberOfFinishCaching == chunks.size) {
                                Log.d(
                                    TAG,
                                    "Finish saving ${entityClassType.simpleName} data to DB with $numberOfSuccessCaching/${chunks.size}"
                                )
                                // A partial result still counts as success, and its Boolean value
                                // tells whether every chunk succeeded.
                                if (numberOfSuccessCaching > 0) {
                                    onCacheFinish?.invoke(ICDResult.Success(numberOfSuccessCaching == numberOfFinishCaching))
                                } else {
                                    onCacheFinish?.invoke(ICDResult.Error(ICDError.SomeThingWentWrong))
                                }
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // An exception thrown while converting or queuing chunks ends the task here and is
                // reported through onCacheFinish as an Error carrying that exception.
                Log.d(TAG, e.message ?: "")
                onCacheFinish?.invoke(ICDResult.Error(e))
            }
        }
    }

    override fun removeListeners(listenerIds: List<String>) {
        // Takes the IDs handed out by the observe methods' listener-ID callbacks.
        localStore.removeListeners(listenerIds)
    }
    // endregion

    override fun <T : ICDBaseEntity> observeLocalObjectsByName(
        name: String,
        clazz: Class<T>,
        onDataChange: (ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: (String) -> Unit
    ) {
        // Observes stored objects of clazz by name, mapping store errors to ICDError the same way
        // as the ID-based observers.
        localStore.observeObjectsByName(
            name = name,
            type = clazz,
            onDataChange = {
                when (val res = it) {
                    is ICDResult.Success -> onDataChange(ICDResult.Success(res.data))
                    is ICDResult.Error -> onDataChange(ICDResult.Error(res.exception.toICDError()))
                }
            },
            onReceiveListenerId = onReceiveICDListenerID
        )
    }

    override fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: ICDClient.FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    ) {
        // Passes straight through to the store. The result and listener-ID callbacks are handed
        // over unchanged, so no error mapping happens here.
        localStore.filterTitles(
            nameLike,
            style,
            monetizationTypes,
            releaseStatus,
            includeGenres,
            excludeGenres,
            sortOption,
            onReceiveResult,
            onReceiveListenerId
        )
    }

    override fun clearAllChapterPurchasedStatus() {
        // Delegates to the local store. No network request is made and there is no completion
        // callback.
        localStore.clearAllChapterPurchasedStatus()
    }

    override fun deleteObjectsByIds(
        objectIDs: List<String>,
        onDeleteFinish: ((ICDResult<Unit, ICDError>) -> Unit)?
    ) {
        // Deletes locally only. Success is reduced to Unit, and store errors are mapped to
        // ICDError.
        localStore.deleteObjects(
            ids = objectIDs,
            onDeleteObjectsFinish = {
                when (val res = it) {
                    is ICDResult.Success -> onDeleteFinish?.invoke(ICDResult.Success(Unit))
                    is ICDResult.Error -> onDeleteFinish?.invoke(
                        ICDResult.Error(res.exception.toICDError())
                    )
                }
            }
        )
    }

    override fun requestTitleOIDs(
        contentQueryRequestBody: ContentQueryRequestBody,
        onReceiveResult: (ICDResult<List<String>, ICDError>) -> Unit
    ) {
        // The query body is sent as its toString form. A successful response's ID list is
        // forwarded as it is, and any error detail is replaced by SomeThingWentWrong.
        networkTransport.requestICQForFilteredTitles(
            contentQueryRequestBody.toString(),
        ) { networkResult ->
            when (networkResult) {
                is ICDResult.Success -> {
                    onReceiveResult(ICDResult.Success(networkResult.data))
                }

                is ICDResult.Error -> {
                    onReceiveResult(ICDResult.Error(ICDError.SomeThingWentWrong))
                }
            }
        }
    }
}
