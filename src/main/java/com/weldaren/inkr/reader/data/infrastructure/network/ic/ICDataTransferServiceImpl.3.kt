package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Recommendation and ICD title requests, delegated to [ICAPIs] and wrapped through request.
 */
class ICDataTransferServiceImpl(
    private val apis: ICAPIs,
) : BaseDataTransferService(),
    ICDataTransferService {

    override suspend fun recommendNewTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>?> {
        // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, which
        // a plain class literal would erase; it should match the payload type in the declared
        // DomainResult.
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            function = {
                apis.recommendNew(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendTopPickTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>?> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            function = {
                apis.recommendTopPick(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendKeywordTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>?> {
        // Keyword results come back grouped: the token describes a map from a string key to a list
        // of title ids, not a flat list.
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            function = {
                apis.recommendKeyword(contentQueryRequestBody)
            },
        )
    }

    /**
     * Unlike the other recommendations, this sends the raw list of recent title ids rather than a
     * ContentQueryRequestBody.
     */
    override suspend fun recommendReadTitleIds(
        recentTitles: List<String>
    ): DomainResult<Map<String, List<String>>?> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            function = {
                apis.recommendRead(recentTitles)
            },
        )
    }

    override suspend fun recommendReadingListTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>?> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            function = {
                apis.recommendReadingList(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendReadGenreTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>?> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            function = {
                apis.recommendReadGenre(contentQueryRequestBody)
            },
        )
    }

    /**
     * Same grouped map shape as the keyword request, so the token must stay Map<String,
     * List<String>>.
     */
    override suspend fun recommendBecauseYouLikeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>?> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            function = {
                apis.recommendBecauseYouLike(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendBecauseYouSubscribeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>?> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            function = {
                apis.recommendBecauseYouSubscribe(contentQueryRequestBody)
            },
        )
    }

    /**
     * Titles are full objects, so this uses the request overload that takes the requested ids and
     * the ICTitle class instead of a TypeToken.
     */
    override suspend fun fetchTitlesFromIcdRequestBody(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICTitle>?> = request(
        dataRequestBody.ids,
        ICTitle::class.java,
        function = {
            apis.contentJson(dataRequestBody)
        },
    )
}
