/*
 * Contract for posting a comment or reply, with shared constants for a posting delay and
 * placeholder comment IDs.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface PostCommentUseCase {
    companion object {
        /**
         * One minute in milliseconds: 1 × 60 × 1000 = 60000.
         */
        const val COMMENT_POSTPONE_DURATION = 1 * 60 * 1000 // 1m
        const val PREVENT_POST_CODE = "PreventPostCommentCode"
        const val FAKE_POST_OID = "FakeCommentOID"
        const val FAIL_POST_OID = "FailCommentOID"
        /**
         * Mutable value held in the companion, so one copy is shared by all callers. It starts at
         * 0.
         */
        var lastPostedCommentAt = 0L
    }

    suspend fun execute(
        commentText: String,
        threadOID: String?,
        parentCommentOID: String?,
        retryOrFakeOID: String? = null
    ): DomainResult<String>
}
