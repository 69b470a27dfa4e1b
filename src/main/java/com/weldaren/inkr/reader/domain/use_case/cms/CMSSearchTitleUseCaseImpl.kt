/*
 * Searches CMS catalog titles by delegating straight to the repository, with no local query or
 * save step.
 */
package com.weldaren.inkr.reader.domain.use_case.cms

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.repository.cms.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

internal class CMSSearchTitleUseCaseImpl(
    private val cmsTitlesRepository: CMSTitlesRepository
) : CMSSearchTitleUseCase {
    override fun execute(search: String?): Flow<DomainResult<List<CMSCatalogTitle>>> {
        // The search text, including null, is passed through as given, and the repository's flow
        // is returned directly.
        return cmsTitlesRepository.searchTitles(search)
    }
}
