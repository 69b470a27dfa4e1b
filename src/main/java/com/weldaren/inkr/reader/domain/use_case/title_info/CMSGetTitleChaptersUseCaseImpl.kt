/*
 * Fetches a title's chapters by passing its id straight to the CMS chapters repository and returns
 * that result unchanged, errors included.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSGetTitleChaptersUseCaseImpl(
    private val cmsChaptersRepository: CMSChaptersRepository
) : GetRemoteTitleChaptersUseCase {
    override suspend fun execute(titleId: String): DomainResult<List<Chapter>> {
        return cmsChaptersRepository.chapters(titleId)
    }
}
