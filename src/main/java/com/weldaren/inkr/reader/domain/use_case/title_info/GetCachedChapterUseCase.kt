/*
 * Declares a use case that streams one cached chapter, found by chapter id and title id, wrapped
 * in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetCachedChapterUseCase {
    fun execute(
        chapterId: String,
        titleId: String
    ): Flow<DomainResult<Chapter?>>
}
