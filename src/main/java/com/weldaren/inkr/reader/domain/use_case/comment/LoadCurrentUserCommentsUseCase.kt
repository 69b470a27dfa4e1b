/*
 * Contract for paging the current user's comments as a flow of results.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LoadCurrentUserCommentsUseCase {

    /**
     * Uses the same paging defaults as LoadCommentsOfAnOIDUseCase: no lastCommentOID and a limit
     * of 100.
     */
    fun execute(
        lastCommentOID: String?=null,
        limit: Int=100,
    ): Flow<DomainResult<Triple<CommentListData?, Boolean, Boolean>>>

}
