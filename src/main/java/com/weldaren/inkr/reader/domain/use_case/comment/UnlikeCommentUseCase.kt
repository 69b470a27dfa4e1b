/*
 * Contract for unliking a comment, identified by its id plus optional thread and parent ids.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface UnlikeCommentUseCase {
    suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?,
    ): DomainResult<String>
}
