/*
 * Contract for liking a comment, given its OID plus optional thread and parent OIDs.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface LikeCommentUseCase {
    suspend fun execute(commentOID: String, threadOID: String?, parentCommentOID: String?): DomainResult<String>
}
