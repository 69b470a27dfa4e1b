/*
 * Declares a suspending use case that returns the explore-more banners for a store catalog search
 * type, wrapped in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetStoreExploreBannerListUseCase {
    suspend fun execute(type: StoreCatalogSearchType): DomainResult<List<StoreExploreMoreBanner>>
}
