/*
 * Supplies CMS catalog title results to a grid search section. Each non-empty search string starts
 * a use-case query, and its presenter-mapped results feed a SectionDataProvider. A newer string
 * cancels the query still running. The factory creates instances from a caller-supplied parent
 * scope.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result

import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.use_case.cms.CMSSearchTitleUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import androidx.lifecycle.asFlow

class CMSSearchResultSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val cmsSearchTitleUseCase: CMSSearchTitleUseCase,
) : CMSSearchResultSectionEmbedViewModel<List<CMSCatalogTitle>, Int>(parentScope) {

    override fun createSectionProvider(): SectionDataProvider<List<CMSCatalogTitle>, Int> {
        // The lambda builds the flow. The trailing flowOn(Dispatchers.IO) moves the query and its
        // mapping onto the IO dispatcher.
        return SectionDataProvider(parentScope, {
            searchString
                .asFlow()
                .filter { !it.isNullOrEmpty() }
                .transformLatest {
                    emitAll(
                        cmsSearchTitleUseCase.execute(it)
                            .mapLatest { it.toPresenter() }
                            .filterSuccessOrError()
                    )
                }
                .flowOn(Dispatchers.IO)
        })
    }

    @AssistedFactory
    interface Factory {
        /**
         * The base section and its provider use this scope.
         */
        fun create(parentScope: CoroutineScope): CMSSearchResultSectionEmbedViewModelImpl
    }
}
