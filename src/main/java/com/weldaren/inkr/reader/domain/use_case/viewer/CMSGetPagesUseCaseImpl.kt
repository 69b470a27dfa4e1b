/*
 * Fetches a chapter's pages from the CMS by passing the id straight to the repository and
 * returning its DomainResult with no mapping of its own.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSGetPagesUseCaseImpl constructor(
    private val viewerTitlesRepository: ViewerTitlesRepository
) : GetRemotePagesUseCase {

    override suspend fun execute(chapterId: String): DomainResult<List<Page>> {
        return viewerTitlesRepository.fetchCMSPages(chapterId)
    }
}
