/*
 * Gives embedded search sections a grid result base whose second constructor argument is always
 * true, leaving subclasses to choose the data and skeleton types.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and badge repository pass through to the parent unchanged.
 */
abstract class SearchSectionEmbedViewModel<DataType : Any, SkeletonType : Any>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(
    parentScope,
    true,
    badgeSystemBadgeDisplayRepository
)
