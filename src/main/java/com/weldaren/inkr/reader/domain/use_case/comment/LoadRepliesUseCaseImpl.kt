/*
 * Fetches a page of reply references from the repository, ordered by createAt ascending and
 * starting after lastCommentOID. Each reply's full content is then loaded through
 * LoadCommentContentUseCase, whose result is returned unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class LoadRepliesUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val loadCommentContentUseCase: LoadCommentContentUseCase
) : LoadRepliesUseCase {

    override suspend fun execute(
        commentOID: String,
        lastCommentOID: String?,
        limit: Int
    ): DomainResult<List<Comment>?> {
        val requestBody = CommentRequestBody(
            lastCommentOID = lastCommentOID,
            limit = limit,
            orderBy = "createAt",
            sortIncreasement = true
        )
        val d = commentRepository.getReplies(commentOID, requestBody)

        // A repository error is passed on, with a generic exception when none is given.
        if (d.status == DomainResult.Status.ERROR) {
            return DomainResult.error(d.error ?: Exception("Something went wrong"))
        }

        // A null or empty page returns an empty success list and never calls the content use case.
        if (d.data.isNullOrEmpty()) return DomainResult.success(listOf())
        return loadCommentContentUseCase.execute(d.data)
    }
}
