/*
 * Fetches titles for a data request through the IC data transfer service and converts each result
 * to ICSyncTitle. Every failure path gives an empty list: no ids, an ERROR status, missing data or
 * a thrown exception.
 */
package com.weldaren.inkr.reader.data.repository.sync

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICSyncTitle
import com.weldaren.inkr.reader.domain.repository.sync.ICBasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICBasicSyncTitlesRepositoryImpl(
    private val icDataTransferService: ICDataTransferService
) : ICBasicSyncTitlesRepository {

    override suspend fun fetchTitles(dataRequestBody: DataRequestBody): List<ICSyncTitle> {
        return try {
            // A null or empty id list returns at once, with no request sent.
            if (dataRequestBody.ids.isNullOrEmpty())
                return listOf()

            val result =
                this.icDataTransferService.fetchTitlesFromIcdRequestBody(
                    dataRequestBody
                )
            if (result.status == DomainResult.Status.ERROR) {
                return listOf()
            } else {
                // mapNotNull drops any entry whose conversion returns null, and null data gives an
                // empty list.
                result.data?.mapNotNull {
                    it.map(ICSyncTitle::class.java)
                } ?: listOf()
            }

        } catch (e: Exception) {
            // Any Exception ends up here, so callers cannot tell a failed fetch from a request
            // with no results.
            listOf()
        }
    }

}
