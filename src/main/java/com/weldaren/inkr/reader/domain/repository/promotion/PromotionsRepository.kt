/*
 * Declares promotion access: user promotions fetched from Icq through dedicated request bodies,
 * store promotions fetched from Icd through a DataRequestBody, inbox promotions, marking messages
 * read, and caching. Inbox caches are keyed by user ID, while store-section caches are keyed by
 * file name.
 */
package com.weldaren.inkr.reader.domain.repository.promotion

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface PromotionsRepository {
    suspend fun fetchUserPromotionsFromIcq(
        getUserPromotionsRequestBody: GetUserPromotionsRequestBody
    ): DomainResult<List<StorePromotionSection>>

    /**
     * Takes the promotion OID alongside the request body and returns a single section rather than
     * a list.
     */
    suspend fun fetchOneUserPromotionFromIcq(
        getOneUserPromotionRequestBody: GetOneUserPromotionRequestBody,
        promotionOID: String
    ): DomainResult<StorePromotionSection>


    suspend fun fetchPromotionsFromIcd(dataRequestBody: DataRequestBody): DomainResult<List<StorePromotionSection>>

    suspend fun fetchInboxPromotions(): DomainResult<List<InboxPromotion>>

    suspend fun cacheInboxPromotions(userId: String, promotions: List<InboxPromotion>)

    suspend fun getInboxPromotionsFromCache(userId: String): DomainResult<List<InboxPromotion>>

    /**
     * The success payload is typed as Any, so callers can rely on its success or failure but not
     * on its shape.
     */
    suspend fun readUserMessages(messageIds: List<String>): DomainResult<Any>

    suspend fun cachePromotions(data: List<StorePromotionSection>, fileName: String)

    suspend fun getPromotionsFromCache(fileName: String): DomainResult<List<StorePromotionSection>>
}
