/*
 * Removes a comment from locally cached data. A reply is taken out of its cached parent comment's
 * latestReplies, and a top-level comment is taken out of its cached thread's comments. When both
 * ids are given, the parent takes priority over the thread. The result is the removed comment's
 * old index, or -1 when the container isn't cached or no comment matches.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository

class FakeDeleteCommentUseCaseImpl(
    private val commentRepository: CommentRepository,
) : FakeDeleteCommentUseCase {

    override suspend fun execute(
        commentOID: String?,
        threadOID: String?,
        parentCommentOID: String?,
        shouldCreateBackup: Boolean
    ): Int {
        // Returns the list without the comment and the index it had, or -1 when it wasn't found
        val removeCommentInList: suspend (List<Comment>?) -> Pair<List<Comment>?, Int> = { list ->
            when {
                list.isNullOrEmpty() -> {
                    list to -1
                }

                else -> {
                    // Matching is by oid, so a null commentOID matches only comments whose oid is
                    // also null.
                    val index = list.indexOfFirst { it.oid == commentOID }
                    when (index) {
                        -1 -> list to index
                        else -> {
                            val comment = list[index]
                            // With shouldCreateBackup, the comment is cached on its own before it
                            // is removed, so the repository still holds a copy.
                            if (shouldCreateBackup) {
                                commentRepository.cacheCommentData(comment)
                            }
                            // Works on a copy so the cached container's list isn't changed in
                            // place; for example, removing index 1 from [a, b, c] gives [a, c] and
                            // reports 1.
                            val newList = list.toMutableList().apply { removeAt(index) }
                            newList to index
                        }
                    }
                }
            }
        }

        when {
            parentCommentOID != null -> {
                val savedParentComment = commentRepository.getCommentData(parentCommentOID) as? Comment
                    ?: return -1
                val (newList, index) = removeCommentInList(savedParentComment.latestReplies)
                val newParent = savedParentComment.copy(
                    latestReplies = newList,
                    replyCount = (savedParentComment.replyCount ?: 0) - 1
                )
                // Writes the rebuilt parent back under its own entry, so later reads of
                // parentCommentOID see the shorter reply list.
                commentRepository.cacheCommentData(newParent)
                return index
            }

            threadOID != null -> {
                val thread = commentRepository.getCommentData(threadOID) as? CommentListData
                    ?: return -1
                val (newList, index) = removeCommentInList(thread.comments)
                val newThread = thread.copy(
                    comments = newList
                )
                commentRepository.cacheCommentData(newThread)
                return index
            }

            else -> {
                // With neither container id given, nothing is read or written.
                return -1
            }
        }
    }
}
