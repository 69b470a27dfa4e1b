/*
 * A suspending call that takes optional title and chapter ids and returns a Boolean flow.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import kotlinx.coroutines.flow.Flow

interface ReloadCommentCountOfThreadUseCase {
    suspend fun execute(titleId: String?, chapterId: String?): Flow<Boolean>
}
