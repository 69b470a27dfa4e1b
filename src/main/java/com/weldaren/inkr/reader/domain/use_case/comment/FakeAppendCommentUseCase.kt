/*
 * Declares the contract for appending a locally built comment to cached comment data. It also
 * holds a reserved thread id.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.account.Profile
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface FakeAppendCommentUseCase {

    suspend fun execute(
        userID: String?,
        profile: Profile?,
        commentText: String?,
        threadOID: String?,
        parentCommentOID: String?,
        id: String?,
    ): DomainResult<Comment?>

    companion object {
        // A threadOID equal to this makes the implementation replace the cached thread with a list
        // holding only the new comment.
        const val FAKE_THREAD_OID = "FAKE_THREAD_TO_SHOW_ON_SCREEN"
    }
}
