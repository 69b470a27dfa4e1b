/*
 * Contract for fetching one page of a comment's replies after an optional cursor, with a default
 * page size of 100.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface LoadRepliesUseCase {
    suspend fun execute(
        commentOID: String,
        lastCommentOID: String? = null,
        limit: Int = 100
    ): DomainResult<List<Comment>?>
}
