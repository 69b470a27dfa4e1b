/*
 * Binds the grid search-result section base to a parent scope with its second argument fixed to
 * true, leaving data and skeleton types to subclasses.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result

import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import kotlinx.coroutines.CoroutineScope

abstract class CMSSearchResultSectionEmbedViewModel<DataType, SkeletonType>(parentScope: CoroutineScope) : GridSearchResultSectionViewModel<DataType, SkeletonType>(parentScope, true)
