/*
 * Declares a contract that returns a flow of chapter-list results for a title, ascending by
 * default, with payment-info observation off unless requested.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetScheduleChapterListUseCase {
    fun execute(
        titleId: String,
        isAsc: Boolean = true,
        observePaymentInfo : Boolean = false
    ): Flow<DomainResult<ChapterList>>
}
