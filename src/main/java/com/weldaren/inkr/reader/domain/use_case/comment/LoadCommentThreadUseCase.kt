/*
 * Contract for loading a comment thread as a flow of results, either for a chapter within a title
 * or for the title itself.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LoadCommentThreadUseCase {
    fun executeForChapter(
        titleId: String, chapterId: String
    ): Flow<DomainResult<CommentThread?>>

    fun executeForTitle(
        titleId: String
    ): Flow<DomainResult<CommentThread?>>
}
