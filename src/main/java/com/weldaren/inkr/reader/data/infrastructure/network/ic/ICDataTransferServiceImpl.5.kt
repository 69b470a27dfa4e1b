package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitleAdsData
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Every method sends the same contentJson call with the caller's body. Only the entity class
 * handed to request differs, so that class decides how the response is read.
 */
class ICDataTransferServiceImpl(
    private val apis: ICAPIs
) : BaseDataTransferService(), ICDataTransferService {
    override suspend fun getTitleChaptersAdsData(dataRequestBody: DataRequestBody): DomainResult<List<ICTitleAdsData>?> {
        return request(
            dataRequestBody.ids,
            ICTitleAdsData::class.java
        ) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun getChapters(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter?>?> {
        return request(
            dataRequestBody.ids,
            ICChapter::class.java
        ) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun getDetailTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?>? {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        // Status and error are copied as they are. Data is the first title only, or null when the
        // list is null or empty.
        return DomainResult(
            result.status,
            result.data?.firstOrNull(),
            result.error
        )
    }

    override suspend fun getViewerTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?>? {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status,
            result.data
                ?.firstOrNull(),
            result.error
        )
    }

    /**
     * Only the first returned title's similarTitle list is passed on, and any other titles are
     * dropped. Data is null if nothing came back or that first title has no list.
     */
    override suspend fun getSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle?>?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status, result.data
                ?.firstOrNull()?.similarTitle, result.error
        )
    }

    override suspend fun getViewerSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle?>?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status, result.data
                ?.firstOrNull()?.similarTitle, result.error
        )
    }
}
