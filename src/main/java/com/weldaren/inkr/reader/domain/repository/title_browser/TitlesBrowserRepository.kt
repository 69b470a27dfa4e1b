/*
 * Declares reading a chapter's pages as a stream of results and storing a page list under a title
 * and chapter pair.
 */
package com.weldaren.inkr.reader.domain.repository.title_browser

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface TitlesBrowserRepository {
    fun getPages(
        titleId: String,
        chapterId: String
    ): Flow<DomainResult<List<Page>>>

    suspend fun cachePages(
        titleId: String,
        chapterId: String,
        pages: List<Page>
    )
}
