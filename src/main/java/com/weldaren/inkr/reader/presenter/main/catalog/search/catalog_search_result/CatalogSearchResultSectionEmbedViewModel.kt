/*
 * Base view model for grid-style catalog search result sections; it always passes false as the
 * grid section's second argument and exposes the search string as a keyword that is never null.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

abstract class CatalogSearchResultSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(parentScope, false, badgeSystemBadgeDisplayRepository) {
    /**
     * Falls back to an empty string while searchString holds null, so suggestion ids built from it
     * are never null.
     */
    val searchKeyword: String get() = searchString.value ?: ""
}
