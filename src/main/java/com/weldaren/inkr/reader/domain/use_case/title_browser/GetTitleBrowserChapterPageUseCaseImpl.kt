/*
 * Streams a chapter's pages for the title browser. Cached pages from the repository are preferred.
 * When they are missing, it fetches the pages remotely and caches a successful result.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemotePagesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetTitleBrowserChapterPageUseCaseImpl(
        private val getICRemotePagesUseCase: GetRemotePagesUseCase,
        private val getCMSRemotePagesUseCase: GetRemotePagesUseCase,
        private val titlesBrowserRepository: TitlesBrowserRepository,
) : GetTitleBrowserChapterPageUseCase {
    override fun execute(titleId: String, chapterId: String): Flow<DomainResult<List<Page>>> {
        // Only results passed by filterSuccessOrError reach mapLatest, and a new repository
        // emission cancels a remote fetch still in progress. A success with null or empty data
        // also falls through to the remote fetch.
        return titlesBrowserRepository.getPages(titleId, chapterId).filterSuccessOrError().mapLatest { result ->
            if (result.status == DomainResult.Status.SUCCESS && !result.data.isNullOrEmpty()) {
                DomainResult.success(result.data)
            } else {
                // The title id alone decides which of the two injected remote use cases serves the
                // chapter.
                val pageResult = if (!titleId.isCmsTitle()) {
                    getICRemotePagesUseCase.execute(chapterId = chapterId)
                } else {
                    getCMSRemotePagesUseCase.execute(chapterId = chapterId)
                }
                val pages = pageResult.data
                // Only a success with at least one page is cached. A failed or empty fetch is
                // passed on without writing.
                if (pageResult.status == DomainResult.Status.SUCCESS && !pages.isNullOrEmpty()) {
                    titlesBrowserRepository.cachePages(
                        titleId = titleId,
                        chapterId = chapterId,
                        pages = pages
                    )
                }
                // Rebuilt from the remote result, so its status, data and error reach the caller
                // unchanged.
                DomainResult(pageResult.status, pageResult.data, pageResult.error)
            }
        }
    }
}
