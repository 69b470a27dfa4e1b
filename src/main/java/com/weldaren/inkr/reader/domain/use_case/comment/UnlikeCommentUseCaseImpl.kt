/*
 * Unlikes a comment by delegating the request to the comment repository.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class UnlikeCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : UnlikeCommentUseCase {
    override suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?
    ): DomainResult<String> {
        // The repository's result is returned as is, so its success or failure reaches the caller
        // unchanged.
        return commentRepository.unlikeComment(commentOID)
    }
}
