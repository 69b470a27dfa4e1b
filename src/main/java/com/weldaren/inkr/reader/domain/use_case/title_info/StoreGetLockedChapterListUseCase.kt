/*
 * Declares loading of a title's locked chapters as a flow of results, in ascending order by
 * default.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetLockedChapterListUseCase {
    fun execute(titleId: String, isAsc: Boolean = true): Flow<DomainResult<ChapterList>>
}
