/*
 * Likes a comment by delegating straight to the comment repository.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class LikeCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : LikeCommentUseCase {

    override suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?
    ): DomainResult<String> {
        // Returns the repository's result unchanged, and commentOID is the only argument passed to
        // it.
        return commentRepository.likeComment(commentOID)
    }

}
