/*
 * Specializes the grid search-result section base for creator sections, forwarding the parent
 * scope and badge repository and fixing its boolean argument to true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Data and skeleton types stay open for subclasses.
 */
abstract class CreatorSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(parentScope, true, badgeSystemBadgeDisplayRepository) {
}
