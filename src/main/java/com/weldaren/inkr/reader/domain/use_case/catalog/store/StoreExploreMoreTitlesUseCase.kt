/*
 * Declares a use case that streams results holding section title lists for a store catalog search
 * type. The search string and deep link default to null, so callers may pass only the type.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreExploreMoreTitlesUseCase {
    fun execute(
        type: StoreCatalogSearchType,
        searchString: String? = null,
        titleListingDeepLink: TitleListingDeepLink? = null
    ): Flow<DomainResult<List<SectionTitle>>>
}
