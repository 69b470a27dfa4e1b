/*
 * Flips a comment's like state in the repository cache. It first flips the copy inside the cached
 * parent's latestReplies or the cached thread's comments, and then the comment's own cached entry.
 * Going from liked to unliked lowers likeCount by one, and the reverse raises it. A null count is
 * read as 0, and a null isLiked is read as not liked. The parent takes priority over the thread,
 * and the parent path returns early, so the comment's own entry is flipped only on the thread
 * path.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository

class FakeLikeOrUnlikeCommentUseCaseImpl(
    private val commentRepository: CommentRepository,
) : FakeLikeOrUnlikeCommentUseCase {

    override suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?
    ) {
        // Toggles the like state of the matching comment inside the list
        val fakeAction: suspend (List<Comment>?) -> List<Comment>? = { list ->
            if (list.isNullOrEmpty()) {
                list
            } else {
                val index = list.indexOfFirst { it.oid == commentOID }
                if (index == -1) {
                    list
                } else {
                    val comment = list[index]
                    // Only an explicit true counts as liked, so a null isLiked flips to liked.
                    val isLiked = comment.isLiked == true
                    val newIsLiked = !isLiked
                    // Example: a liked comment with likeCount 5 becomes unliked with 4, and an
                    // unliked one with a null count becomes liked with 1.
                    val newLikeCount = if (newIsLiked) {
                        (comment.likeCount ?: 0) + 1
                    } else {
                        (comment.likeCount ?: 0) - 1
                    }
                    val newComment = comment.copy(
                        likeCount = newLikeCount,
                        isLiked = newIsLiked
                    )
                    // Putting the new comment back at the same index keeps its position in the
                    // list.
                    val newList = list.toMutableList().apply {
                        removeAt(index)
                        add(index, newComment)
                    }
                    newList
                }
            }
        }

        when {
            parentCommentOID != null -> {

                // A missing or non-Comment entry ends the call with nothing changed.
                val savedParentComment = commentRepository.getCommentData(parentCommentOID) as? Comment
                    ?: return
                val newList = fakeAction(savedParentComment.latestReplies)
                val newComment = savedParentComment.copy(
                    latestReplies = newList,
                )
                commentRepository.cacheCommentData(newComment)
                // Returning here leaves the comment's own cached entry as it was on this path.
                return
            }

            threadOID != null -> {
                val thread = commentRepository.getCommentData(threadOID) as? CommentListData
                // A missing thread doesn't end the call, so the comment's own entry below is still
                // flipped.
                if (thread != null) {
                    val newList = fakeAction(thread.comments)
                    val newThread = thread.copy(
                        comments = newList
                    )
                    commentRepository.cacheCommentData(newThread)
                }
            }

            else -> {
                return
            }
        }

        // The comment's own entry is flipped from its own cached isLiked and likeCount, not from
        // the copy in the thread list.
        val savedComment = commentRepository.getCommentData(commentOID) as? Comment ?: return
        val isLiked = savedComment.isLiked == true
        val newIsLiked = !isLiked
        val newLikeCount = if (newIsLiked) {
            (savedComment.likeCount ?: 0) + 1
        } else {
            (savedComment.likeCount ?: 0) - 1
        }
        val newComment = savedComment.copy(
            likeCount = newLikeCount,
            isLiked = newIsLiked
        )
        commentRepository.cacheCommentData(newComment)
    }
}
