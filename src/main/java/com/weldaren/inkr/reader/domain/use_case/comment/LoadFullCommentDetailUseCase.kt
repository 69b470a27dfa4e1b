/*
 * Declares one contract that streams results for a single comment, given its OID, as a Flow of
 * DomainResult values each holding a status and an optional Comment.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface LoadFullCommentDetailUseCase {
    /**
     * Passing only commentOID uses the defaults: isFirstLoad false, limit 3, onlyLoadCache false
     * and lastCommentOID null.
     */
    fun execute(
        commentOID: String,
        isFirstLoad: Boolean = false,
        limit: Int = 3,
        onlyLoadCache: Boolean = false,
        lastCommentOID: String? = null
    ): Flow<DomainResult<Pair<DomainResult.Status, Comment?>>>
}
