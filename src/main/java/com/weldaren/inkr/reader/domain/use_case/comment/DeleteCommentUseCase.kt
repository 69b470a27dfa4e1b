/*
 * Declares the contract for deleting a comment and reporting success.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

interface DeleteCommentUseCase {
    suspend fun execute(
        commentOID: String,
        threadOID: String?,
        parentCommentOID: String?,
    ): Boolean
}
