/*
 * Answers the downloaded-pages check by handing both ids straight to the viewer titles repository.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository

class HasDownloadedPagesUseCaseImpl(
    private val viewerTitleRepository: ViewerTitlesRepository
) : HasDownloadedPagesUseCase {
    /**
     * Not suspending, so it blocks the caller for as long as hasDownloadedPages takes.
     */
    override fun execute(titleId: String, chapterId: String): Boolean {
        return viewerTitleRepository.hasDownloadedPages(titleId, chapterId)
    }

}
