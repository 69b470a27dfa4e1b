/*
 * Looks up a viewer title remotely by handing the title id to the repository's CMS fetch and
 * returning that DomainResult as is.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSGetViewerTitleUseCaseImpl constructor(
    private val viewerTitlesRepository: ViewerTitlesRepository
) : GetRemoteViewerTitleUseCase {

    override suspend fun execute(titleId: String): DomainResult<ViewerTitle> {
        return viewerTitlesRepository.fetchCMSTitle(titleId)
    }
}
