/*
 * Declares a use case that streams the whole CMS catalog title list wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.cms

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface CMSGetAllTitleUseCase {
    fun execute(): Flow<DomainResult<List<CMSCatalogTitle>>>
}
