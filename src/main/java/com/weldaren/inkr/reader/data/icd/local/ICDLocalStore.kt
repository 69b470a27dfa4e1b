/*
 * Declares a local object store whose operations report through callbacks rather than return
 * values, as ICDResult with a LocalStoreError, or an ICDError for filterTitles. Writes accept
 * typed lists or a JSONArray with a Class token, and reads look up by class, ids, name or title
 * id. The observe methods and filterTitles also hand back a listener id, and removeListeners takes
 * a list of such ids.
 */
package com.weldaren.inkr.reader.data.icd.local

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import org.json.JSONArray

interface ICDLocalStore {
    ///////////////// COMMON LOCAL DATABASE LOGIC

    fun <T : ICDEntity> storeObjects(
        objects: List<T>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )

    /**
     * Same as the first overload, but it also receives a list of RequestField.
     */
    fun <T : ICDEntity> storeObjects(
        objects: List<T>,
        requestFields: List<RequestField>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )

    /**
     * The Class argument is needed because a JSONArray carries no element type for T.
     */
    fun <T : ICDEntity> storeObjectsInJson(
        jsonArray: JSONArray,
        type: Class<T>,
        onStoreObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )

    /**
     * Takes ids only, with no Class, unlike the reads by class or by name.
     */
    fun deleteObjects(
        ids: List<String>,
        onDeleteObjectsFinish: (ICDResult<Unit, LocalStoreError>) -> Unit
    )

    /**
     * T is erased at run time, so only the Class token can tell an implementation which type to
     * load.
     */
    fun <T : ICDEntity> getAllObjects(
        classType: Class<T>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    )

    /**
     * There is no Class parameter, so T is fixed only by the type of the callback the caller
     * passes.
     */
    fun <T : ICDEntity> getObjects(
        ids: List<String>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    )

    /**
     * The bound here is ICDBaseEntity rather than ICDEntity, unlike the other generic reads.
     */
    fun <T : ICDBaseEntity> getObjectsByName(
        name: String,
        type: Class<T>,
        onReceiveData: (ICDResult<List<T>, LocalStoreError>) -> Unit
    )

    /**
     * A Success may hold null, which is different from an Error result.
     */
    fun getNameOfTitle(titleID: String, onReceiveTitleName: (ICDResult<String?, LocalStoreError>) -> Unit)

    fun getStatusOfTitle(
        titleID: String,
        onReceiveTitleStatus: (ICDResult<String?, LocalStoreError>) -> Unit
    )

    fun getThumbnailOfTitle(
        titleID: String,
        onReceiveTitleThumbnail: (ICDResult<IKImage?, LocalStoreError>) -> Unit
    )

    fun getChaptersOfTitle(
        titleID: String,
        onReceiveTitleChapters: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit
    )

    /**
     * There is no callback, so callers get no completion or failure signal.
     */
    fun clearAllChapterPurchasedStatus()

    ///////////////    MY TITLE  ///////////////////////

    fun getTitlesWithFilter(filter: CustomFilter, onReceiveTitles: (ICDResult<List<IKTitle>, LocalStoreError>) -> Unit)

    ///////////////    \MY TITLE  ///////////////////////

    ///////////////    FILTER LIST   ///////////////////////

    fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: ICDClient.FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit,
        onReceiveListenerId: (String) -> Unit,
    )

    ///////////////    \FILTER LIST   ///////////////////////

/////////////////// COMMON LOCAL DATABASE LOGIC


/////////////////// OBSERVE DATABASE CHANGE

    fun <T : ICDEntity> observeAllObjects(
        classType: Class<T>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    )

    /**
     * Keep the id from onReceiveListenerId so it can be passed to removeListeners later.
     */
    fun <T : ICDEntity> observeObjects(
        ids: List<String>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    )

    fun <T : ICDBaseEntity> observeObjectsByName(
        name: String,
        type: Class<T>,
        onDataChange: (ICDResult<List<T>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    )

    fun observeChaptersOfTitle(
        titleID: String,
        onDataChange: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit,
        onReceiveListenerId: (String) -> Unit
    )

    /**
     * Takes ids of the kind handed to onReceiveListenerId, and no callback reports the outcome.
     */
    fun removeListeners(listenerIds: List<String>)

/////////////////// \OBSERVE DATABASE CHANGE
}
