/*
 * Contract for paging the comments attached to an OID as a flow.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LoadCommentsOfAnOIDUseCase {

    /**
     * The defaults ask for up to 100 comments, with no lastCommentOID and onlyLoadCache false.
     */
    fun execute(
        oid: String,
        lastCommentOID: String?=null,
        limit: Int=100,
        onlyLoadCache: Boolean = false,
    ): Flow<DomainResult<Pair<CommentListData, Boolean>>>

}
