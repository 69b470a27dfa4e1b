/*
 * Genre title search grid section that passes the parent scope and badge repository to
 * GridSearchResultSectionViewModel and fixes its second argument to true. Subclasses choose the
 * data and skeleton types.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

abstract class GenreTitlesSearchResultSectionEmbedViewModel<DataType, Skeleton>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository
) : GridSearchResultSectionViewModel<DataType, Skeleton>(
    parentScope,
    true,
    badgeSystemBadgeDisplayRepository
)
