/*
 * Marks user messages as read through the repository and turns the outcome into a DomainResult
 * with no payload.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class MarkReadMessageActivityUseCaseImpl(
    private val commentRepository: CommentRepository
) : MarkReadMessageActivityUseCase {
    override suspend fun execute(messageIds: List<String>): DomainResult<Any> {
        val d = commentRepository.readUserMessages(messageIds)
        // Only the ERROR status is checked. Any other status returns success with Unit, and the
        // repository's data is discarded.
        if (d.status == DomainResult.Status.ERROR) {
            return DomainResult.error(
                d.error ?: Exception("Error when mark read activities"),
                null
            )
        }
        return DomainResult.success(Unit)
    }
}
