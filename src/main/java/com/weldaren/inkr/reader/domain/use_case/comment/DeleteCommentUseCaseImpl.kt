/*
 * Deletes a comment through CommentRepository.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository

class DeleteCommentUseCaseImpl(
    private val commentRepository: CommentRepository,
) : DeleteCommentUseCase {

    override suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?,
    ): Boolean {
        // Only the comment id reaches the repository, and its boolean result is passed straight
        // back to the caller.
        val isDeleted = commentRepository.deleteComment(commentOID)

        return isDeleted
    }
}
