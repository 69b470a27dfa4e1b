/*
 * Builds a comment on the device and writes it into the repository's cached comment data without
 * any other call. It first works out the comment's thread id from cached data. It then builds the
 * Comment and inserts it into the right cached structure. That structure is the reserved fake
 * thread, the parent comment's latest replies, or the thread's comment list.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase.Companion.FAKE_THREAD_OID
import com.weldaren.inkr.reader.domain.entities.account.Profile
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentUser
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date
import kotlin.random.Random

class FakeAppendCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : FakeAppendCommentUseCase {

    override suspend fun execute(
        userID: String?,
        profile: Profile?,
        commentText: String?,
        threadOID: String?,
        parentCommentOID: String?,
        id: String?,
    ): DomainResult<Comment?> {
        // With no user id, nothing is built or cached and a success carrying null is returned.
        if (userID == null) return DomainResult.success(data = null)

        val payload = CommentPayload(mapOf("value" to commentText.orEmpty()))

        // A parent comment takes precedence: when parentCommentOID is given, threadOID is not
        // consulted for the resolved id.
        val resolvedThreadOID = when {
            parentCommentOID != null -> {
                // If the parent is missing or not cached as a Comment, the resolved thread id
                // becomes null.
                val parentComment = commentRepository.getCommentData(parentCommentOID) as? Comment

                parentComment?.threadOID
            }
            threadOID != null -> {
                val thread = commentRepository.getCommentData(threadOID)

                when(thread) {
                    is Comment -> thread.threadOID
                    is CommentListData -> {
                        // For a cached list, the thread id is borrowed from its first comment, so
                        // an empty or null list gives null.
                        thread.comments?.firstOrNull()?.threadOID
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> null
        }

        val newComment = Comment(
            oid = "${id}_${Random.nextInt()}",
            createdAt = DateTimeUtils.toISODateTimeString(Date())!!,
            parentCommentOID = parentCommentOID,
            payload = payload,
            threadOID = resolvedThreadOID,
            user = CommentUser(
                oid = userID,
                avatar = profile?.avatar,
                name = profile?.name,
            ),
        )

        // This branch ends early, so neither the parent nor the thread update below runs for this
        // thread id.
        if (threadOID == FAKE_THREAD_OID) {
            val thread = CommentListData(oid = FAKE_THREAD_OID, comments = listOf(newComment))
            commentRepository.cacheCommentData(data = thread)
            return DomainResult.success(data = newComment)
        }

        // New replies go to the front of latestReplies and replyCount goes up by one, so null
        // becomes 1 and 3 becomes 4.
        if (parentCommentOID != null) {
            val result = commentRepository.getCommentData(parentCommentOID)
            val parentComment = result as? Comment

            // When no parent Comment is cached, nothing is stored, yet the new comment is still
            // returned as a success.
            parentComment?.let {
                val latestReplies = ArrayList(it.latestReplies ?: emptyList())
                latestReplies.add(index = 0, newComment)

                commentRepository.cacheCommentData(data = it.copy(latestReplies = latestReplies, replyCount = (it.replyCount ?: 0) + 1))
            }

        } else if (threadOID != null) {
            val result = commentRepository.getCommentData(threadOID)

            // An existing list gets the comment prepended, and an uncached thread is created with
            // it alone. Any other cached type is left untouched.
            if (result is CommentListData) {
                val thread = result
                val comments = ArrayList(thread.comments)
                comments.add(index = 0, newComment)

                commentRepository.cacheCommentData(data = thread.copy(comments = comments))
            } else if (result == null) {
                val thread = CommentListData(oid = threadOID, comments = listOf(newComment))
                commentRepository.cacheCommentData(data = thread)
            }
        }

        return DomainResult.success(data = newComment)
    }
}
