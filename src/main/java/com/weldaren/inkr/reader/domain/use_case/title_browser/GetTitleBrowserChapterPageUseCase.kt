/*
 * Contract for streaming a chapter's title browser pages, each wrapped in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetTitleBrowserChapterPageUseCase {

    fun execute(titleId: String, chapterId: String): Flow<DomainResult<List<Page>>>
}
