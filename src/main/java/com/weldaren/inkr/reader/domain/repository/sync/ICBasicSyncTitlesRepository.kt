/*
 * Declares a fetch that turns a DataRequestBody into a list of ICSyncTitle. It returns the list
 * directly, with no DomainResult wrapper.
 */
package com.weldaren.inkr.reader.domain.repository.sync

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICSyncTitle

interface ICBasicSyncTitlesRepository {

    suspend fun fetchTitles(dataRequestBody: DataRequestBody) : List<ICSyncTitle>
}
