/*
 * Wraps the comment repository's inbox activity fetch so callers get either an error or a list
 * that is never null.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.MessageActivityDTO
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class FetchInboxMessageRepliesUseCaseImpl(
    private val commentRepository: CommentRepository
) : FetchInboxMessageRepliesUseCase {

    override suspend fun execute(): DomainResult<List<MessageActivityDTO>?> {
        val result = commentRepository.fetchInboxMessageActivities()
        // An error keeps the repository's exception when there is one, otherwise supplies a
        // generic exception, and always carries null data.
        return if (result.status == DomainResult.Status.ERROR) {
            DomainResult.error(
                result.error ?: Exception("Error when get message replies"),
                null
            )
        } else if (result.data.isNullOrEmpty()) {
            DomainResult.success(emptyList())
        } else {
            DomainResult.success(result.data)
        }
    }

}
