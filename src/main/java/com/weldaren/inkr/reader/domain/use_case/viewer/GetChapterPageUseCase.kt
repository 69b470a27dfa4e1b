/*
 * Contract for loading a chapter's pages as a flow of results; canUseTitleBrowserCache is false
 * when omitted.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetChapterPageUseCase {
    fun execute(titleId: String, chapterId: String, canUseTitleBrowserCache: Boolean = false): Flow<DomainResult<PagesInfo>>

    /**
     * Both pages and revenueStreams are nullable; revenueStreams defaults to an empty list and
     * isLocked to false.
     */
    data class PagesInfo(
        val pages: List<Page>?,
        val isLocked: Boolean = false,
        val revenueStreams: List<RevenueStream>? = emptyList()
    )
}
