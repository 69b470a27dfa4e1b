/*
 * Sends batched ICD and ICQ requests through the Retrofit calls on ICAPIs and reports each outcome
 * to the caller's callback as an ICDResult. Both methods turn their inputs into one JSON request
 * body, enqueue the call, and pass each HTTP response to a thread pool shared by every instance
 * before inspecting it. A successful HTTP reply with an application-level success flag yields
 * Success with the body's data, and an empty body yields Success(null). A failed flag, a non-2xx
 * status or a transport failure yields Error, and transport failures are reported directly in
 * onFailure rather than through the pool.
 */
package com.weldaren.inkr.reader.data.icd.network

import com.google.gson.Gson
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICDResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQResponse
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A implementation of fetching ICD related items
 */
class ICNetworkServiceImpl(
    val gson: Gson,
    private val apis: ICAPIs
) : ICNetworkService {

    companion object {
        /**
         * Holds at most 500 waiting tasks; with the queue full and all 8 threads busy, the default
         * abort policy makes execute throw RejectedExecutionException.
         */
        private val boundedQueue = LinkedBlockingQueue<Runnable>(500)
        /**
         * Keeps 4 core threads and adds threads up to 8 only once the bounded queue is full;
         * threads beyond the core end after 60 seconds idle.
         */
        private val threadPool = ThreadPoolExecutor(
            4,
            8,
            60,
            TimeUnit.SECONDS,
            boundedQueue
        )
    }

    /**
     * ICD related calls.
     */
    override fun fetchBatchICDEntity(dataRequestBodies: List<String>, callback: ((ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit)) {
        // Each entry is inserted verbatim, so it must already be JSON text: ["{\"a\":1}",
        // "{\"b\":2}"] becomes [{"a":1},{"b":2}], and an empty list gives "[]".
        val stringBodies = dataRequestBodies.joinToString(prefix = "[", postfix = "]", separator = ",")
        apis.contentJsonBatch(stringBodies).enqueue(object: Callback<ICDResponse> {
            override fun onResponse(
                call: Call<ICDResponse>,
                response: Response<ICDResponse>
            ) {
                // The callback therefore runs on a pool thread, not on the thread that delivered
                // the response.
                threadPool.execute {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // HTTP success alone is not enough; the body carries its own success
                            // flag and error message.
                            if (body.isSuccess()) {
                                callback.invoke(ICDResult.Success(body.response()))
                            } else {
                                callback.invoke(
                                    ICDResult.Error(Exception(body.errorMessage()))
                                )
                            }
                        } else {
                            // An empty body is treated as success with no data, not as an error.
                            callback.invoke(ICDResult.Success(null))
                        }
                        // Skips the status-code error below, which applies only to non-2xx
                        // replies.
                        return@execute
                    }
                    callback.invoke(
                        ICDResult.Error(Exception("Network call for fetching ICD has failed for a following reason ${response.code()} ${response.message()}"))
                    )
                }
            }

            // Covers transport failures such as no connection; a null message falls back to a
            // fixed text.
            override fun onFailure(call: Call<ICDResponse>, t: Throwable) {
                callback.invoke(
                    ICDResult.Error(Exception(t.message?: "Error"))
                )
            }



        })
    }

    override fun fetchBatchICQ(
        contentQueryRequestBodies: Map<String, String>,
        callback: (ICDResult<Map<String, List<String>>?, Exception>) -> Unit
    ) {
        // Parsing each value keeps the entries as nested objects rather than quoted strings, so
        // {"x":"{\"q\":1}"} is sent as {"x":{"q":1}}; a value that is not a JSON object throws
        // JSONException before any call is made.
        val map = mutableMapOf<String, JSONObject>()
        contentQueryRequestBodies.forEach { (key, value) ->
            map[key] = JSONObject(value)
        }
        val jsonObject = JSONObject(map)
        val stringBodies = jsonObject.toString()
        apis.titleBatchFilter(stringBodies).enqueue(object: Callback<ICQResponse> {
            override fun onResponse(
                call: Call<ICQResponse>,
                response: Response<ICQResponse>
            ) {
                threadPool.execute {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            if (body.isSuccess()) {
                                callback.invoke(ICDResult.Success(body.response()))
                            } else {
                                callback.invoke(
                                    ICDResult.Error(Exception(body.errorMessage()))
                                )
                            }
                        } else {
                            callback.invoke(ICDResult.Success(null))
                        }
                        return@execute
                    }
                    callback.invoke(
                        ICDResult.Error(Exception("Network call for fetching ICQ has failed for a following reason ${response.code()} ${response.message()}"))
                    )
                }
            }

            override fun onFailure(call: Call<ICQResponse>, t: Throwable) {
                callback.invoke(
                    ICDResult.Error(Exception(t.message?: "Failed to call fetch ICQ batch"))
                )
            }
        })
    }

}
