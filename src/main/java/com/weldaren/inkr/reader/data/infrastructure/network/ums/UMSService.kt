/*
 * Declares the suspend calls for fetching user promotions and message-reply activities and for
 * marking messages read, each returning a DomainResult.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums

import com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities.MessageRepliesResponse
import com.weldaren.inkr.reader.domain.entities.ums.promotions.MessagePromotionResponse
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface UMSService {
    suspend fun fetchUserPromotions(): DomainResult<MessagePromotionResponse>
    suspend fun fetchUserMessageActivities(): DomainResult<MessageRepliesResponse>
    /**
     * The result is typed as Any, so callers get no typed body back from marking messages read.
     */
    suspend fun readUserMessages(messageIds: List<String>): DomainResult<Any>
}
