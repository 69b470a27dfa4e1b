/*
 * Implements the comment repository by combining four mechanisms: an in-memory LRU cache of
 * CommentData keyed by oid, thin calls to the IC data transfer service for threads, comments,
 * replies, likes and posting, message-activity calls to the UMS service, and a per-user JSON file
 * cache of inbox activities. Writes to the LRU cache synchronize on the cache object, while reads
 * call get directly. Some network methods turn thrown exceptions into error results, while others
 * return the service result unchanged and let exceptions propagate. Inbox activities are written
 * as JSON by Gson and read back through a TypeToken for the list type.
 */
package com.weldaren.inkr.reader.data.repository.comment

import android.app.Application
import android.util.LruCache
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSService
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentData
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.entities.message.MessageActivityDTO
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import java.io.File

class CommentRepositoryImpl(
    private val icDataTransferService: ICDataTransferService,
    private val umsService: UMSService,
    private val application: Application,
    private val gson: Gson
) : CommentRepository {

    // In-memory cache sized by the comment data's own size
    private val lruCache: LruCache<String, CommentData> =
        object : LruCache<String, CommentData>(ON_MEMORY_CACHE_SIZE) {
            // Weighs each entry by CommentData.size(), so the budget is counted in the same units
            // as ON_MEMORY_CACHE_SIZE, and a null value weighs zero.
            override fun sizeOf(key: String?, value: CommentData?): Int {
                return value?.size() ?: 0
            }
        }

    override suspend fun cacheCommentData(data: CommentData) {
        // An entry bigger than the whole budget cannot be kept, so only any older copy under the
        // same oid is dropped, which stops that copy from being returned by getCommentData.
        if (data.size() > ON_MEMORY_CACHE_SIZE) {
            synchronized(lruCache) { lruCache.remove(data.oid) }
            return
        }
        synchronized(lruCache) {
            // The remove and the put happen under one lock on the cache, so other synchronized
            // writers cannot interleave between them.
            lruCache.remove(data.oid)
            lruCache.put(data.oid, data)
        }
    }

    /**
     * Returns null on a miss, and a hit moves the entry to most-recently-used so it is evicted
     * last.
     */
    override suspend fun getCommentData(oid: String): CommentData? = lruCache.get(oid)

    override suspend fun removeCacheData(oid: String) {
        synchronized(lruCache) { lruCache.remove(oid) }
    }

    /**
     * Any exception from the service becomes an error result. The fetch methods below instead
     * return the service result as is and let exceptions propagate.
     */
    override suspend fun fetchThreadComments(requestBody: DataRequestBody): DomainResult<ICCommentThread> = try {
        icDataTransferService.commentThread(requestBody)
    } catch (e: Exception) {
        DomainResult.error(e)
    }

    override suspend fun fetchCommentsOfThread(
        threadOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = icDataTransferService.commentOfThread(threadOID, body)

    override suspend fun fetchCommentsOfTitle(
        titleOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>>  = icDataTransferService.commentOfTitle(titleOID, body)

    /**
     * Returns true only when the service reports SUCCESS. An error status and a thrown exception
     * both give false, so callers cannot tell them apart.
     */
    override suspend fun deleteComment(commendOID: String): Boolean = try {
        icDataTransferService.deleteComment(commendOID).let {
            it.status == DomainResult.Status.SUCCESS
        }
    } catch (e: Exception) {
        false
    }

    override suspend fun postComment(body: CommentRequestBody): DomainResult<String> {
        return icDataTransferService.postComment(body)
    }

    override suspend fun allCurrentUserComments(body: CommentRequestBody): DomainResult<List<String>> =
        icDataTransferService.allCurrentUserComments(body)

    override suspend fun comments(body: DataRequestBody): DomainResult<List<Comment>> =
        icDataTransferService.comments(body)

    override suspend fun getReplies(
        commentOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = icDataTransferService.getReplies(commentOID, body)

    override suspend fun likeComment(commentOID: String): DomainResult<String> =
        icDataTransferService.likeComment(commentOID)

    override suspend fun unlikeComment(commentOID: String): DomainResult<String> =
        icDataTransferService.unlikeComment(commentOID)

    override suspend fun fetchInboxMessageActivities(): DomainResult<List<MessageActivityDTO>> {
        return try {
            val result = umsService.fetchUserMessageActivities()
            // An error status becomes an error result, and a generic exception is used when the
            // service gave none.
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading user activities"))
            }
            // Missing data or a missing item list gives a success result holding null, not an
            // empty list.
            val data = result.data ?: return DomainResult.success(null)
            val items = data.item ?: return DomainResult.success(null)
            // Each item maps to one DTO. A missing payload or commentOID becomes an empty string,
            // and a missing isRead becomes false.
            val messages = items.map {
                MessageActivityDTO(
                    commentOID = it.payload?.commentOID.orEmpty(),
                    isRead = it.isRead ?: false,
                    messageId = it.messageID,
                    userId = it.userID
                )
            }
            DomainResult.success(messages)
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun readUserMessages(messageIds: List<String>): DomainResult<Any> {
        return try {
            val result = umsService.readUserMessages(messageIds)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("error mark read promotion"))
            }
            // The success result carries an empty list, and nothing from the service's data is
            // passed on.
            DomainResult.success(listOf<Any>())
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun getInboxCommentsFromCache(userId: String): DomainResult<List<InboxMessageActivity>> {
        val path =
            FileUtils.buildInboxActivitieSectionPath(application.applicationContext, userId)
        val file = File(path)
        val jsonString = file.read()
        // A missing or empty file gives a success result holding null. Only malformed JSON becomes
        // an error, and other exceptions propagate.
        return if (jsonString.isNullOrEmpty()) {
            DomainResult.success(null)
        } else {
            try {
                // The TypeToken keeps the generic element type, so Gson builds
                // InboxMessageActivity objects rather than plain maps.
                val type = object : TypeToken<List<InboxMessageActivity>>() {}.type
                DomainResult.success(gson.fromJson<List<InboxMessageActivity>>(jsonString, type))
            } catch (e: JsonSyntaxException) {
                DomainResult.error(e)
            }
        }
    }

    override suspend fun cacheInboxComments(
        userId: String,
        comments: List<InboxMessageActivity>?
    ) {
        // An empty userId returns before any path is built or any file is written.
        if (userId.isEmpty()) return
        val filePath =
            FileUtils.buildInboxActivitieSectionPath(application.applicationContext, userId)
        // A null list serializes as the text null, which getInboxCommentsFromCache parses back to
        // a success result holding null.
        val jsonString = gson.toJson(comments)
        val file = File(filePath)
        file.write(jsonString)
    }

    companion object {
        /**
         * Evaluates to 5,242,880 units as measured by CommentData.size().
         */
        private const val ON_MEMORY_CACHE_SIZE = 5 * 1024 * 1024
    }
}
