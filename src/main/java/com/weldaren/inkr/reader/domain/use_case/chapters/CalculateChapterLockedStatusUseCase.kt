/*
 * Declares a use case that turns a title's chapters into a flow of maps from String keys to locked
 * statuses.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlinx.coroutines.flow.Flow

interface CalculateChapterLockedStatusUseCase {
    suspend fun execute(titleId : String, ikChaptersList : List<IKChapter>): Flow<Map<String, ChapterLockedStatus>>
}
