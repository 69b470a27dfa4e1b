/*
 * Posts a comment through the repository and rejects any post made within 60 seconds of the last
 * successful one. After a post it patches the cached comment list so the placeholder entry takes
 * the server-assigned oid, or a random FailCommentOID_ id if the post failed. The thread's
 * comments are patched when no parent oid is given, and the parent comment's latestReplies
 * otherwise. The shared timestamp in PostCommentUseCase advances only after a success.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.random.Random

internal class PostCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : PostCommentUseCase {

    override suspend fun execute(
        commentText: String,
        threadOID: String?,
        parentCommentOID: String?,
        retryOrFakeOID: String?
    ): DomainResult<String> {
        val payload = CommentPayload(mapOf("value" to commentText))
        // With the last post at 1000 ms and now at 30000 ms, the gap of 29000 ms is under 60000,
        // so this returns an error carrying the text and never contacts the repository.
        if (System.currentTimeMillis() - PostCommentUseCase.lastPostedCommentAt < 60000) {
            return DomainResult.error(Exception("PreventPostCommentCode"), commentText)
        }

        val commentBody = CommentRequestBody(
            threadOID = threadOID,
            parentCommentOID = parentCommentOID,
            payload = listOf(payload)
        )

        // On success `also` hands back the repository result unchanged, while the failure and
        // non-success branches return early from execute.
        return commentRepository.postComment(commentBody).also {
            val oid = it.data
            // An error status and a success with a null or empty oid both count as failure.
            if (it.status == DomainResult.Status.ERROR || oid.isNullOrEmpty()) {
                // Force update fail oid to remove fake oid
                val failCommentOID = "FailCommentOID_${Random.nextInt()}"
                overrideComment(
                    newOID = failCommentOID,
                    threadOID = threadOID,
                    parentCommentOID = parentCommentOID,
                    retryOID = retryOrFakeOID
                )

                return DomainResult.error(it.error ?: Exception("FailCommentOID"), "FailCommentOID")
            }
            when (it.status) {
                DomainResult.Status.SUCCESS -> {
                    overrideComment(
                        newOID = oid,
                        threadOID = threadOID,
                        parentCommentOID = parentCommentOID,
                        retryOID = retryOrFakeOID
                    )
                    // The time is set only here, so failed or throttled attempts do not restart
                    // the 60-second window.
                    PostCommentUseCase.lastPostedCommentAt = System.currentTimeMillis()
                }
                else -> return DomainResult.loading()
            }
        }
    }

    /**
     * Reads the cached container, rewrites one entry's oid and writes the copy back through
     * cacheCommentData. If both oids are null, or the cached data is not of the expected type,
     * nothing is cached.
     */
    private suspend fun overrideComment(
        newOID: String,
        threadOID: String?,
        parentCommentOID: String?,
        retryOID: String?
    ) {
        // Replaces the retried (or fake) comment in the list with a copy carrying the new oid
        fun List<Comment>?.replaceCommentInList(): List<Comment>? {
            if (!isNullOrEmpty()) {
                // A non-empty retryOID targets that exact comment, and otherwise the first oid
                // containing FakeCommentOID is used.
                val findingFakeCommentIndex =
                    if (!retryOID.isNullOrEmpty()) {
                        indexOfFirst {
                            it.oid == retryOID
                        }
                    } else indexOfFirst {
                        it.oid.contains("FakeCommentOID")
                    }
                // indexOfFirst yields -1 when nothing matches, so getOrNull gives null and the
                // original list is returned.
                getOrNull(findingFakeCommentIndex)?.let {
                    val fixedComment = it.copy(oid = newOID)
                    // The new list keeps the entry at the same index, so the order is preserved.
                    val arrayList = ArrayList(this)
                    arrayList.removeAt(findingFakeCommentIndex)
                    arrayList.add(findingFakeCommentIndex, fixedComment)
                    return arrayList
                }
            }
            return this
        }

        if (parentCommentOID == null) {
            threadOID?.let {
                val threadComments = commentRepository.getCommentData(it)
                if (threadComments is CommentListData) {
                    val comments = threadComments.comments
                    val fixedThreadComments =
                        threadComments.copy(comments = comments.replaceCommentInList())
                    commentRepository.cacheCommentData(fixedThreadComments)
                }
            }
        } else {
            val comment = commentRepository.getCommentData(parentCommentOID)
            if (comment is Comment) {
                val fixedComments = comment.latestReplies.replaceCommentInList()
                val fixedComment = comment.copy(latestReplies = fixedComments)
                commentRepository.cacheCommentData(fixedComment)
            }
        }
    }

}
