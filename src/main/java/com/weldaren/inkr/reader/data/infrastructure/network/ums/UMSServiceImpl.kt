/*
 * Implements UMSService by pairing each UMSAPIs call with a Gson runtime type and handing both to
 * the request helper inherited from BaseDataTransferService. The helper receives the API call as a
 * lambda along with the type, so each method differs only in which endpoint it calls and which
 * response class it names.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.apis.UMSAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities.MessageRepliesResponse
import com.weldaren.inkr.reader.domain.entities.ums.promotions.MessagePromotionResponse
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class UMSServiceImpl(
    gson: Gson,
    private val apis: UMSAPIs,
) : BaseDataTransferService(gson), UMSService {
    /**
     * Overrides the base class's gson property with the instance given to the constructor.
     */
    override val gson = gson
    override suspend fun fetchUserPromotions(): DomainResult<MessagePromotionResponse> {
        // An anonymous TypeToken subclass keeps the generic response type at runtime, which a
        // plain class reference would lose; request uses it to read the body.
        val type = object : TypeToken<MessagePromotionResponse>() {}.type
        return request(type) {
            apis.getUserPromotionMessages()
        }
    }

    override suspend fun fetchUserMessageActivities(): DomainResult<MessageRepliesResponse> {
        val type = object : TypeToken<MessageRepliesResponse>() {}.type
        return request(type) {
            apis.getUserCommentMessageReplies()
        }
    }

    override suspend fun readUserMessages(messageIds: List<String>): DomainResult<Any> {
        // Using Any here means the response is read with no fixed shape.
        val type = object : TypeToken<Any>() {}.type
        return request(type) {
            apis.readUserMessages(messageIds)
        }
    }
}
