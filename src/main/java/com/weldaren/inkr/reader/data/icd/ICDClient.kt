/*
 * Declares the contract for getting content entities from a network transport and a local store.
 * Every method reports through callbacks rather than return values, and results arrive as an
 * ICDResult that holds either data or an ICDError. The observe methods and filterTitles also hand
 * back a listener ID through a separate callback. That ID is the only handle removeListeners
 * accepts, so callers must keep it to stop observation later.
 */
package com.weldaren.inkr.reader.data.icd

import com.weldaren.inkr.reader.data.icd.local.ICDLocalStore
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransport
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField

interface ICDClient {

    /**
     * Both backends are exposed as properties, so callers can reach them directly alongside the
     * higher-level methods below.
     */
    val networkTransport: ICDNetworkTransport
    val localStore: ICDLocalStore

    /**
     * Get objects by their IDs according to strategy
     */
    fun <T : ICDEntity> getObjectsByIDs(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        strategy: ICDDataRequestStrategy,
        onRemoteDidFetch: (() -> Unit)? = null,
        onReceiveResult: (
            result: ICDResult<List<T>, ICDError>,
        ) -> Unit
    )

    /**
     * Get objects from remote
     */
    fun <T : ICDEntity> getRemoteObjects(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean,
        onReceiveRawResponse: ((List<Map<String, Any>>) -> Unit)? = null,
        onReceiveResult: (result: ICDResult<List<T>, ICDError>) -> Unit
    )

    /**
     * Get a list of objects from remote and store to local database
     */
    fun <T : ICDEntity> fetchObjectsThenStoreToLocal(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean = false,
        onReceiveRemoteResult: ((result: ICDResult<List<T>, ICDError>) -> Unit)?,
        onReceiveStoreToLocalResult: ((result: ICDResult<Unit, ICDError>) -> Unit)?,
    )

    /**
     * Subscribe to a collection of local store by a object class and subscribe to every
     * change in the database
     *
     * @param classType - Class<T>
     * @param onDataChange - receives the current objects on every change
     * @param onReceiveICDListenerID - receives the id of the registered listener
     */
    fun <T : ICDEntity> observeAllLocalObjects(
        classType: Class<T>,
        onDataChange: (result: ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: ((String) -> Unit)
    )

    /**
     * Unlike observeAllLocalObjects, no Class is passed here, so T comes only from the type of the
     * callback the caller declares.
     */
    fun <T : ICDEntity> observeLocalObjectsByIDs(
        objectIDs: List<String>,
        onDataChange: (result: ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: ((String) -> Unit)
    )

    /**
     * Bound by ICDBaseEntity rather than ICDEntity. It selects by a name string instead of IDs and
     * takes an explicit Class to type the results.
     */
    fun <T : ICDBaseEntity> observeLocalObjectsByName(
        name: String,
        clazz: Class<T>,
        onDataChange: (result: ICDResult<List<T>, ICDError>) -> Unit,
        onReceiveICDListenerID: ((String) -> Unit)
    )

    /**
     * Takes the arguments of both observeLocalObjectsByIDs and getRemoteObjects. Because
     * onRemoteDidFetch is nullable, a caller that passes null gets no signal when the network
     * request ends.
     */
    fun <T: ICDEntity> observeObjectsByIDsWithNetworkCall(
        objectIDs: List<String>,
        requestFields: List<RequestField>,
        isInstantRequest: Boolean,
        onDataChange: (result: ICDResult<List<T>, ICDError>) -> Unit,
        onRemoteDidFetch: (() -> Unit)?,
        onReceiveICDListenerID: (String) -> Unit
    )

    /**
     * Takes a list so several observations can be ended in one call. The IDs are those delivered
     * to onReceiveICDListenerID or onReceiveListenerId.
     */
    fun removeListeners(listenerIds: List<String>)

    /**
     * onDeleteFinish defaults to null, so a caller may delete without waiting. With Unit as the
     * payload, only success or an ICDError is reported.
     */
    fun deleteObjectsByIds(objectIDs: List<String>, onDeleteFinish: ((ICDResult<Unit, ICDError>) -> Unit)? = null)

    /**
     * With no callback and no return value, a caller cannot learn when this finishes or whether it
     * failed.
     */
    fun clearAllChapterPurchasedStatus()
    /**
     * Yields bare string IDs rather than entities. These fit the objectIDs parameter of
     * getObjectsByIDs and the observe methods.
     */
    fun requestTitleOIDs(
        contentQueryRequestBody: ContentQueryRequestBody,
        onReceiveResult: (ICDResult<List<String>, ICDError>) -> Unit,
    )

    /**
     * Text, style, monetization and release filters are nullable, but the genre lists are not, so
     * an empty list is how a caller asks for no genre constraint. Results are observed, so the
     * listener ID must later go to removeListeners.
     */
    fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    )

    /**
     * Sort order passed to filterTitles.
     */
    enum class FilterSortOption {
        POPULARITY, NUM_OF_CHAPTERS
    }

    companion object {
        /**
         * Kept in the companion so every caller uses one spelling of the key. Renaming the string
         * breaks lookups of anything kept under the old one.
         */
        const val ICDCLIENT_WARMUP_UPDATED_SINCE_KEY: String =
            "ICDClient.Warmup.updatedSinceISOString"
    }
}
