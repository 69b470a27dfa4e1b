/*
 * Contract for toggling a comment's like state within its thread or parent.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

interface FakeLikeOrUnlikeCommentUseCase {
    suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?
    )
}
