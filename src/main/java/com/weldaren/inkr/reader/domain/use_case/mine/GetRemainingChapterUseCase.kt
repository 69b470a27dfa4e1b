/*
 * Declares an operation mapping a title id to a Flow of chapter lists.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import kotlinx.coroutines.flow.Flow

interface GetRemainingChapterUseCase {
    fun execute(titleId: String): Flow<List<Chapter>>
}
