package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

// Comment-related service calls (listing, posting, deleting, replies and likes),
// all routed through the shared request helper.
class ICDataTransferServiceImpl(
    private val apis: ICAPIs
): BaseDataTransferService(), ICDataTransferService {

    /**
     * Unlike the other calls, this one passes the requested ids and the element class Comment with
     * isList = true rather than a full response type. The other list calls here yield only plain
     * strings.
     */
    override suspend fun comments(dataRequestBody: DataRequestBody): DomainResult<List<Comment>> = request(
        dataRequestBody.ids,
        Comment::class.java,
        isList = true
    ) { apis.contentJson(dataRequestBody) }

    /**
     * The anonymous TypeToken subclass keeps the full generic type APIResponse<List<String>> at
     * runtime, which a Class object would lose to erasure. Each call below builds its own token
     * for the same reason.
     */
    override suspend fun commentOfTitle(
        titleOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<APIResponse<List<String>>>() {}.type
    ) { apis.commentsOfTitle(titleOID, body) }

    override suspend fun getReplies(
        commentOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<APIResponse<List<String>>>() {}.type
    ) { apis.getReplies(commentOID, body) }

    override suspend fun postComment(body: CommentRequestBody): DomainResult<String> = request(
        type = object : TypeToken<APIResponse<String>>() {}.type
    ) { apis.postComment(body) }

    override suspend fun deleteComment(commentOID: String): DomainResult<Any> = request(
        type = object : TypeToken<APIResponse<Any>>() {}.type
    ) { apis.deleteComment(commentOID) }

    override suspend fun allCurrentUserComments(
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<APIResponse<List<String>>>() {}.type
    ) { apis.allCurrentUserComments(body) }

    override suspend fun likeComment(commentOID: String): DomainResult<String> = request(
        type = object : TypeToken<APIResponse<String>>() {}.type
    ) { apis.likeComment(commentOID) }

    override suspend fun unlikeComment(commentOID: String): DomainResult<String> = request(
        type = object : TypeToken<APIResponse<String>>() {}.type
    ) { apis.unlikeComment(commentOID) }

}
