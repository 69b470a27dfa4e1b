/*
 * Declares the two batched network calls the transport relies on, one for entity data and one for
 * title queries, each reporting asynchronously through an ICDResult callback.
 */
package com.weldaren.inkr.reader.data.icd.network

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

/**
 * For fetchBatchICQ, the transport keys each body by its hashCode string and reads each result
 * back by the same key.
 */
interface ICNetworkService {
    /**
     * dataRequestBodies: List<RequestBody.dataRequestBody>
     */
    fun fetchBatchICDEntity(
        dataRequestBodies: List<String>,
        callback: (ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit
    )

    /**
    * contentQueryRequestBodies: Map<Hashcode<RequestBody.contentQueryRequestBody, RequestBody.contentQueryRequestBody>
    * Return: Map<Hashcode<RequestBody.contentQueryRequestBody, List<String>>
    * */
    fun fetchBatchICQ(
        contentQueryRequestBodies: Map<String, String>,
        callback: (ICDResult<Map<String, List<String>>?, Exception>) -> Unit
    )
}
