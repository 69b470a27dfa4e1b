/*
 * Feeds the result list a single fixed section, then builds that section's view model through a
 * Hilt entry point. It keeps that view model in searchResultSectionViewModel so the search
 * delegate can reach it.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class CMSSearchResultViewModel @Inject constructor() : MasterListSearchResultViewModel<CMSSearchSectionData>(),
    SearchableViewModelDelegate {

    /**
     * Null until createSectionViewModel runs. Each later call replaces it.
     */
    override var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>? = null

    override fun createProvider(): MasterListSectionProvider<List<CMSSearchSectionData>, List<CMSSearchSectionData>> {
        return MasterListSectionProvider(
            viewModelScope,
            {
                flow {
                    // Emits exactly one success holding a one-item list, so the list always has a
                    // single section and no loading or error state.
                    emit(DataResult.success(listOf(CMSSearchSectionData)))
                }
            }
        )
    }

    override fun createSectionViewModel(model: CMSSearchSectionData): SectionEmbedViewModel<*, *>? {
        // Looks up the entry point from HiltGlobal.application on every call.
        val hiltEntryPoint = EntryPoints.get(
            HiltGlobal.application,
            HiltCatalogEntryPoints::class.java
        )
        // Ignores the model argument. The section is created with this view model's
        // viewModelScope, so it shares this view model's lifetime.
        searchResultSectionViewModel = hiltEntryPoint
            .getCMSSearchResultSectionEmbedViewModelFactory()
            .create(viewModelScope)
        return searchResultSectionViewModel
    }
}
