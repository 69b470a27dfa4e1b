package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPromotion
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.collection.ICCollection
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

/**
 * Every fetch calls the same contentJson endpoint with the given body. Only the element type
 * passed to request differs.
 */
class ICDataTransferServiceImpl(
    private val apis: ICAPIs,
): BaseDataTransferService(), ICDataTransferService {
    override suspend fun fetchKeywordsIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>> {
        return request(dataRequestBody.ids, ICKeyword::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    override suspend fun fetchPromotionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICPromotion>> {
        return request(dataRequestBody.ids, ICPromotion::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    override suspend fun fetchCollectionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICCollection>> {
        return request(dataRequestBody.ids, ICCollection::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    override suspend fun titlesLatestChapterPublishedDate(dataRequestBody: DataRequestBody): DomainResult<Map<String, Pair<Date, Int?>?>> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        // Titles without an id are skipped, and a repeated id keeps the last entry. If the request
        // fails, an empty map is returned alongside the passed-through status and error, not null.
        val data: MutableMap<String, Pair<Date, Int?>?> = HashMap()
        response.data?.let { icChapterPublishedDates ->
            for (item in icChapterPublishedDates) {
                item.id?.let { id ->
                    val icChapterPublishedDate = item
                    data[id] =
                        Pair(
                            icChapterPublishedDate.latestChapterPublishedDate,
                            icChapterPublishedDate.releaseFrequency
                        )
                }
            }
        }
        return DomainResult(
            status = response.status,
            data = data,
            error = response.error
        )
    }

    override suspend fun getTitleChaptersList(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter>?> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        // Only the first returned title is read, so any further ids in the request are ignored.
        // The result is null when there is no data or that title has no chapter list.
        return DomainResult(
            status = response.status,
            data = response.data?.firstOrNull()?.chapterList,
            error = response.error
        )
    }

    override suspend fun getTitleChaptersMap(dataRequestBody: DataRequestBody): DomainResult<Map<String, List<ICChapter>>> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        val data: MutableMap<String, List<ICChapter>> = HashMap()
        response.data?.let { icTitles ->
            for (item in icTitles) {
                // Null or empty ids and titles without a chapter list are left out, so a requested
                // id can be missing from the map. A repeated id keeps the last entry.
                item.id?.let { id ->
                    if (id.isNotEmpty()) {
                        item.chapterList?.let {
                            data[id] = it
                        }
                    }
                }
            }
        }
        return DomainResult(
            status = response.status,
            data = data,
            error = response.error
        )
    }
}
