/*
 * Declares the contract for deleting a comment given optional thread and parent ids, with a backup
 * flag defaulting to true.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

interface FakeDeleteCommentUseCase {
    suspend fun execute(
        commentOID: String?,
        threadOID: String?,
        parentCommentOID: String?,
        shouldCreateBackup: Boolean = true,
    ): Int
}
