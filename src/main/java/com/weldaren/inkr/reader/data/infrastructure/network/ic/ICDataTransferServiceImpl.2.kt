package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQCollectionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

// Service calls that fetch themes, titles, promotions, collections and search results from the IC APIs.
class ICDataTransferServiceImpl(
    private val apis: ICAPIs
): ICDataTransferService, BaseDataTransferService() {

    /**
     * The anonymous TypeToken subclass keeps the full generic type, here List<String>, at runtime.
     * A plain class literal such as List::class would lose the element type to erasure.
     */
    override suspend fun popularTheme(contentStatsRequestBody: ContentStatsRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.popularTheme(contentStatsRequestBody) }
        )

    /**
     * The body is sent to the titleFilter endpoint, and the result is typed as a list of Strings.
     */
    override suspend fun fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody: ContentQueryRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.titleFilter(contentQueryRequestBody) }
        )

    override suspend fun fetchPromotionsFromIcqRequestBody(getUserPromotionsRequestBody: GetUserPromotionsRequestBody) =
        request<List<ICQPromotionResponse>>(
            type = object : TypeToken<List<ICQPromotionResponse>>() {}.type,
            call = { apis.getUserPromotions(getUserPromotionsRequestBody) }
        )

    override suspend fun fetchCollectionsFromIcqRequestBody(getUserCollectionsRequestBody: GetUserCollectionsRequestBody) =
        request<List<ICQCollectionResponse>>(
            type = object : TypeToken<List<ICQCollectionResponse>>() {}.type,
            call = { apis.getUserCollections(getUserCollectionsRequestBody) }
        )

    /**
     * The collection OID is passed to the API separately from the request body. The result is
     * typed as a single ICQCollectionResponse, not a list.
     */
    override suspend fun fetchOneCollectionFromIcqRequestBody(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
        collectionOID: String
    ) =
        request<ICQCollectionResponse>(
            type = object : TypeToken<ICQCollectionResponse>() {}.type,
            call = { apis.getOneUserCollection(getUserCollectionsRequestBody, collectionOID) }
        )

    /**
     * Like the collection lookup, the promotion OID goes alongside the body, and one
     * ICQPromotionResponse is expected.
     */
    override suspend fun fetchOnePromotionFromIcqRequestBody(
        getOneUserPromotionRequestBody: GetOneUserPromotionRequestBody,
        promotionOID: String
    ) = request<ICQPromotionResponse>(
        type = object : TypeToken<ICQPromotionResponse>() {}.type,
        call = { apis.getOneUserPromotion(getOneUserPromotionRequestBody, promotionOID) }
    )

    /**
     * Unlike the other queries, this one is typed as a map from String keys to lists of Strings,
     * so each key carries its own list of results.
     */
    override suspend fun search(contentQueryRequestBody: ContentQueryRequestBody) =
        request<Map<String, List<String>>>(
            type = object : TypeToken<Map<String, List<String>>>() {}.type,
            call = { apis.search(contentQueryRequestBody) }
        )

    override suspend fun keywordSearchService(contentQueryRequestBody: ContentQueryRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.keywordSearchService(contentQueryRequestBody) }
        )
}
