/*
 * Coalesces entity (ICD) and filtered-title query (ICQ) requests into batched calls to
 * ICNetworkService. Each request body JSON is stored with its callback in a map for its kind. The
 * body is then added to that kind's pending batch, or it starts a new batch. When a batch hands
 * its collected bodies to its ready listener, the batch moves from pending into ongoingBatches
 * under a random key and is sent. On response, every callback stored for each body is invoked and
 * then removed. Each kind has one lock for its pending batch and one for its callback map.
 */
package com.weldaren.inkr.reader.data.icd.network

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import java.util.Collections
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ICDNetworkTransportImpl(private val icNetworkService: ICNetworkService) :
    ICDNetworkTransport {

    /**
     * Batch now collecting ICD bodies; it is null before the first batched request and again once
     * its ready listener detaches it, so the next request starts a fresh batch.
     */
    private var pendingICDBatch: BatchRequest? = null
    private var pendingICQBatch: BatchRequest? = null
    // Key will be uuid of batchRequest, its value is the batch request itself
    internal val ongoingBatches: MutableMap<String, BatchRequest> =
        Collections.synchronizedMap(mutableMapOf<String, BatchRequest>())
    // Key will be rs body json of request ICDEntityData, its value is list of its callbacks
    internal val comingICDRequests: MutableMap<String, MutableList<(ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit>> =
        Collections.synchronizedMap(mutableMapOf<String, MutableList<(ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit>>())
    // Key will be rs body json of request ICQ, its value is list of its callbacks
    internal val comingICQRequests: MutableMap<String, MutableList<(ICDResult<List<String>, Exception>) -> Unit>> =
        Collections.synchronizedMap(mutableMapOf<String, MutableList<(ICDResult<List<String>, Exception>) -> Unit>>())

    /**
     * Guards pendingICDBatch; requestICDEntity always takes adjustICDComingRequestsLock first and
     * this one second.
     */
    private val icdLock = ReentrantLock()
    /**
     * Held both while registering callbacks and while delivering them, so no callback can be added
     * between a body's delivery loop and the removal of its key.
     */
    internal val adjustICDComingRequestsLock = ReentrantLock()
    private val icqLock = ReentrantLock()
    internal val adjustICQComingRequestsLock = ReentrantLock()

    /**
     * Installs a size-limited batch seeded with the first body; its listener receives the
     * collected bodies, moves the batch into ongoingBatches and sends all bodies in one call.
     */
    private fun createNewICDBatch(requestBodyJson: String) {
        val onBatchReadyListener = { listRequestBodiesJson: List<String> ->
            val uuidBatch = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            icdLock.withLock {
                // If the pending batch is already null, nothing is recorded, but the bodies are
                // still sent.
                pendingICDBatch?.let { batch ->
                    ongoingBatches[uuidBatch] = batch
                    pendingICDBatch = null
                }
            }
            sendICDBatchRequest(listRequestBodiesJson) { response ->
                adjustICDComingRequestsLock.withLock {
                    // Every body's callbacks receive the same whole response, success or error, so
                    // each caller picks its own entries from the shared result.
                    listRequestBodiesJson.forEach { requestBodyJson ->
                        comingICDRequests[requestBodyJson].orEmpty().forEach { callback ->
                            callback(response)
                        }
                        // Once the key is removed, a later request for the same body registers
                        // afresh and joins a new batch.
                        comingICDRequests.remove(requestBodyJson)
                    }
                    ongoingBatches.remove(uuidBatch)
                }
            }
        }
        pendingICDBatch = BatchRequest(
            type = BatchRequest.BatchType.SIZE_LIMITED,
            initialRequest = requestBodyJson,
            requestHandler = onBatchReadyListener
        )
    }

    /**
     * Same flow as the ICD batch, but size-unlimited and sent as a map keyed by each body's
     * hashCode string, so a body whose hashCode is 12345 is sent under "12345" and its result is
     * read back from "12345".
     */
    private fun createNewICQBatch(requestBodyJson: String) {
        val onBatchReadyListener = { listRequestBodiesJson: List<String> ->
            val uuidBatch = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            icqLock.withLock {
                pendingICQBatch?.let { batch ->
                    ongoingBatches[uuidBatch] = batch
                    pendingICQBatch = null
                }
            }
            val mapRequestBodiesJson = mutableMapOf<String, String>().apply {
                listRequestBodiesJson.forEach {
                    // Equal bodies give equal keys, so a body listed twice is sent only once.
                    put(it.hashCode().toString(), it)
                }
            }
            sendICQBatchRequest(mapRequestBodiesJson) { response ->
                when (response) {
                    is ICDResult.Success -> {
                        val data = response.data
                        adjustICQComingRequestsLock.withLock {
                            // A null data map, or a body missing from it, resolves that body's
                            // callbacks to a success with an empty list.
                            listRequestBodiesJson.forEach { requestBodyJson ->
                                comingICQRequests[requestBodyJson].orEmpty().forEach { callback ->
                                    callback(
                                        ICDResult.Success(data?.get(requestBodyJson.hashCode().toString()).orEmpty())
                                    )
                                }
                                comingICQRequests.remove(requestBodyJson)
                            }
                            ongoingBatches.remove(uuidBatch)
                        }
                    }

                    is ICDResult.Error -> {
                        // Every failure reaches callers as ICDError.SomeThingWentWrong; the
                        // returned exception is not passed on.
                        adjustICQComingRequestsLock.withLock {
                            listRequestBodiesJson.forEach { requestBodyJson ->
                                comingICQRequests[requestBodyJson].orEmpty().forEach { callback ->
                                    callback(
                                        ICDResult.Error(ICDError.SomeThingWentWrong)
                                    )
                                }
                                comingICQRequests.remove(requestBodyJson)
                            }
                            ongoingBatches.remove(uuidBatch)
                        }
                    }

                }
            }
        }
        pendingICQBatch = BatchRequest(
            type = BatchRequest.BatchType.SIZE_UNLIMITED,
            initialRequest = requestBodyJson,
            requestHandler = onBatchReadyListener
        )
    }

    /**
     * Standalone requests bypass batching and the callback map and go straight to the service as a
     * one-element list; all others are queued for the shared batch.
     */
    override fun requestICDEntity(
        requestBodyJson: String,
        isStandaloneRequest: Boolean,
        callback: (ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit
    ) {
        adjustICDComingRequestsLock.withLock {
            icdLock.withLock {
                if (isStandaloneRequest) {
                    sendICDBatchRequest(listOf(requestBodyJson)) {
                        callback(it)
                    }
                    // Leaves the function from inside the inline withLock blocks, which releases
                    // both locks.
                    return
                }

                // Callers sending an identical body share one entry, so all of them are called
                // back when that body's batch completes.
                if (comingICDRequests[requestBodyJson] == null) {
                    comingICDRequests[requestBodyJson] = mutableListOf(callback)
                } else {
                    comingICDRequests[requestBodyJson]?.add(callback)
                }

                pendingICDBatch?.let {
                    it.addRequest(requestBodyJson)
                } ?: run {
                    createNewICDBatch(requestBodyJson)
                }
            }
        }
    }

    /**
     * Forwards bodies and callback unchanged, with no locking or bookkeeping.
     */
    override fun sendICDBatchRequest(
        dataRequestBodies: List<String>,
        callback: (ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit
    ) {
        icNetworkService.fetchBatchICDEntity(dataRequestBodies, callback)
    }

    override fun requestICQForFilteredTitles(
        requestBodyJson: String,
        callback: (ICDResult<List<String>, Exception>) -> Unit
    ) {
        // Same lock order as requestICDEntity: callback-map lock first, then pending-batch lock.
        adjustICQComingRequestsLock.withLock {
            icqLock.withLock {
                if (comingICQRequests[requestBodyJson] == null) {
                    comingICQRequests[requestBodyJson] = mutableListOf(callback)
                } else {
                    comingICQRequests[requestBodyJson]?.add(callback)
                }
                pendingICQBatch?.let {
                    it.addRequest(requestBodyJson)
                } ?: run {
                    createNewICQBatch(requestBodyJson)
                }
            }
        }
    }

    override fun sendICQBatchRequest(
        dataRequestBody: Map<String, String>,
        callback: (ICDResult<Map<String, List<String>>?, Exception>) -> Unit
    ) {
        icNetworkService.fetchBatchICQ(dataRequestBody, callback)
    }

}
