/*
 * Declares a CMS catalog title search whose search text is optional and defaults to null.
 */
package com.weldaren.inkr.reader.domain.use_case.cms

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface CMSSearchTitleUseCase {
    fun execute(search: String? = null): Flow<DomainResult<List<CMSCatalogTitle>>>
}
