/*
 * Declares the network calls for ICD and ICQ data; each one is asynchronous and reports through
 * its callback an ICDResult that holds either the payload or an Exception.
 */
package com.weldaren.inkr.reader.data.icd.network

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

interface ICDNetworkTransport {
    fun requestICDEntity(
        requestBodyJson: String,
        isStandaloneRequest: Boolean,
        callback: (ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit,
    )

    /**
     * Takes a list of request bodies, the same shape that BatchRequest delivers to its handler.
     */
    fun sendICDBatchRequest(
        dataRequestBodies: List<String>,
        callback: (ICDResult<Map<String, HashMap<String, Any?>>?, Exception>) -> Unit,
    )

    fun requestICQForFilteredTitles(
        requestBodyJson: String,
        callback: (ICDResult<List<String>, Exception>) -> Unit,
    )

    fun sendICQBatchRequest(
        dataRequestBody: Map<String, String>,
        callback: (ICDResult<Map<String, List<String>>?, Exception>) -> Unit,
    )
}
