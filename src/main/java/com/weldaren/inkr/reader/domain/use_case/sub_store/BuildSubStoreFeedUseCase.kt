/*
 * Contract for building a sub-store feed as section items for a catalog search type, with a
 * review-mode flag, wrapped in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.sub_store

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface BuildSubStoreFeedUseCase {
    suspend fun execute(
        storeCatalogSearchType: StoreCatalogSearchType,
        isReviewModeEnable: Boolean
    ): DomainResult<List<SectionItem>>
}
