/*
 * Declares the suspend contract for comment actions, comment and reply queries, a per-oid
 * CommentData cache, and inbox message activity that can be fetched, cached per user and marked
 * read. Most queries return DomainResult-wrapped lists of String rather than Comment objects, so a
 * caller needing full data pairs them with getCommentData or comments. Inbox activity comes back
 * from the fetch as MessageActivityDTO but is cached and read back as InboxMessageActivity, keyed
 * by userId.
 */
package com.weldaren.inkr.reader.domain.repository.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentData
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.entities.message.MessageActivityDTO
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CommentRepository {
    suspend fun postComment(body: CommentRequestBody): DomainResult<String>

    /**
     * The parameter is spelled commendOID as it stands; unlike likeComment and unlikeComment, the
     * outcome is a bare Boolean with no DomainResult detail.
     */
    suspend fun deleteComment(commendOID: String): Boolean

    suspend fun likeComment(commentOID: String): DomainResult<String>

    suspend fun unlikeComment(commentOID: String): DomainResult<String>

    /**
     * Takes both the parent commentOID and a request body, and returns replies as Strings rather
     * than Comment objects.
     */
    suspend fun getReplies(
        commentOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>>

    suspend fun allCurrentUserComments(body: CommentRequestBody): DomainResult<List<String>>

    /**
     * The only comment query here that returns Comment entities; it takes the general
     * DataRequestBody rather than CommentRequestBody.
     */
    suspend fun comments(body: DataRequestBody): DomainResult<List<Comment>>

    suspend fun fetchCommentsOfTitle(
        titleOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>>

    suspend fun fetchCommentsOfThread(
        threadOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>>

    suspend fun cacheCommentData(data: CommentData)

    /**
     * The result is nullable, so callers must handle an oid with no cached entry.
     */
    suspend fun getCommentData(oid: String): CommentData?

    suspend fun removeCacheData(oid: String)
    suspend fun fetchThreadComments(requestBody: DataRequestBody): DomainResult<ICCommentThread>

    suspend fun fetchInboxMessageActivities(): DomainResult<List<MessageActivityDTO>>
    suspend fun getInboxCommentsFromCache(userId: String): DomainResult<List<InboxMessageActivity>>

    /**
     * The list is nullable, so a caller may pass null for a user; what that does to the stored
     * entry is left to the implementation.
     */
    suspend fun cacheInboxComments(
        userId: String,
        comments: List<InboxMessageActivity>?
    )

    /**
     * The success value is typed Any, so callers can rely only on success or failure, not on a
     * payload.
     */
    suspend fun readUserMessages(
        messageIds: List<String>
    ): DomainResult<Any>
}
