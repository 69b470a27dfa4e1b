/*
 * Abstract grid search result section for comic search. It always passes false as the base class's
 * second constructor argument and forwards the parent scope and badge repository unchanged.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

abstract class ServerSearchOnComicEmbedViewModel<DataType, SkeletonType>(
	parentScope: CoroutineScope,
	badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(
	parentScope,
	false,
	badgeSystemBadgeDisplayRepository
)
