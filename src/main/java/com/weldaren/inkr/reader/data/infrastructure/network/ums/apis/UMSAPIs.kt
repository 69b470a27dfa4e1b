/*
 * Declares suspend Retrofit calls for user messages: one marks messages read, and two fetch a
 * fixed message type. Each returns the raw Response, so callers check the HTTP status before
 * reading the APIResponse body.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums.apis

import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities.MessageRepliesResponse
import com.weldaren.inkr.reader.domain.entities.ums.promotions.MessagePromotionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface UMSAPIs {
    /**
     * Message IDs go out as a JSON array body.
     */
    @PUT("/api/v0/message/read")
    suspend fun readUserMessages(
        @Body body: List<String>
    ): Response<APIResponse<Any>>
    
    @GET("/api/v0/message/type/promotion_pms")
    suspend fun getUserPromotionMessages(): Response<APIResponse<MessagePromotionResponse>>

    @GET("/api/v0/message/type/comment_message_replied")
    suspend fun getUserCommentMessageReplies(): Response<APIResponse<MessageRepliesResponse>>

}
