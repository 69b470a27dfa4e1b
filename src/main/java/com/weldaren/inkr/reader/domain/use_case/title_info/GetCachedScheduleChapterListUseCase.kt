/*
 * Declares a use case that takes a title id and two flags and returns a flow of domain results
 * holding a chapter list.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetCachedScheduleChapterListUseCase {
    fun execute(
        titleId: String,
        isAsc: Boolean,
        observePaymentInfo: Boolean
    ): Flow<DomainResult<ChapterList>>
}
