/*
 * Declares the Realm-backed title store. On top of the base object storage and the request-field
 * settings, it adds filtered title queries and single-field lookups by title oid. All of them
 * answer through callbacks instead of return values.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDQueryListener
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import io.realm.RealmObject

interface RealmTitleStorage :
    ICDLocalBaseObjectsStorage<IKTitle>,
    ICDLocalObjectsRequestFieldBasedSetting<IKTitle, TitleRequestField> {

    /**
     * Returns an ICDQueryListener so the caller can hold the query and later detach it, and
     * reports through ICDResult so that failures reach onReceiveResult as an ICDError.
     */
    fun filterTitles(
        nameLike: String?,
        style: String?,
        monetizationTypes: List<String>?,
        releaseStatus: String?,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        sortOption: ICDClient.FilterSortOption,
        onReceiveResult: (ICDResult<List<IKTitle>, ICDError>) -> Unit
    ): ICDQueryListener<out RealmObject>

    /**
     * Takes a whole CustomFilter and delivers a plain list, with no error channel.
     */
    fun getTitlesWithFilter(
        filter: CustomFilter,
        onReceiveData: (List<IKTitle>) -> Unit
    )

    fun getStatusOfTitle(titleOID: String, onReceiveTitleStatus: (String?) -> Unit)
    fun getNameOfTitle(titleOID: String, onReceiveTitleName: (String?) -> Unit)

    fun getChaptersOfTitle(titleOID: String, onReceiveChapterIds: (List<String>?) -> Unit)

    fun getThumbnailOfTitle(titleOID: String, onReceiveThumbnailID: (String?) -> Unit)
}
