/*
 * Declares an optional grid search-result section, generic over its data and skeleton types, built
 * on a parent coroutine scope.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest

import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Passes mandatory = false to the grid section base.
 */
abstract class ServerSearchSuggestEmbedViewModel<DataType : Any, SkeletonType : Any>(
    parentScope: CoroutineScope
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(
    parentScope = parentScope,
    mandatory = false
)
