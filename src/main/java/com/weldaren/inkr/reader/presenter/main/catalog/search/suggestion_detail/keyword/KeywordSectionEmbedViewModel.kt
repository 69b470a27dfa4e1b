/*
 * Abstract grid search-result section view model that adds nothing of its own. It forwards the
 * scope and badge repository to its parent and fixes the parent's second argument to true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Both type parameters stay open, so all behaviour comes from GridSearchResultSectionViewModel.
 */
abstract class KeywordSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository
) :
    GridSearchResultSectionViewModel<DataType, SkeletonType>(
        parentScope,
        true,
        badgeSystemBadgeDisplayRepository
    )
