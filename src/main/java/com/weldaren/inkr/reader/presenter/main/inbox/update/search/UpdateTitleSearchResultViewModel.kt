/*
 * Drives a master list with one section and passes search text to that section's embed view model.
 * The provider emits one empty section data, so the base class calls createSectionViewModel once,
 * and that call stores the model it builds. Then search forwards each query to the stored model.
 * Calls therefore have an order: a section model must exist before any search.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleData
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.hilt.EntryPoints

import kotlinx.coroutines.flow.flow

import javax.inject.Inject

class UpdateTitleSearchResultViewModel @Inject constructor()
    : MasterListViewModel<UpdateTitleSearchSectionData>(),
    SearchableViewModelDelegate {

    /**
     * Set only in createSectionViewModel; calling search first throws
     * UninitializedPropertyAccessException, and a later call replaces it with the newest model.
     */
    private lateinit var cacheModel: UpdateTitleSearchResultSectionEmbedViewModel<*, *>

    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSearchSectionData>, List<UpdateTitleSearchSectionData>> {
        return MasterListSectionProvider(viewModelScope, {
            flow {
                // One success result holding one empty data item makes exactly one section.
                emit(DataResult.success(listOf(UpdateTitleSearchSectionData())))
            }
        })
    }

    override fun createSectionViewModel(model: UpdateTitleSearchSectionData): SectionEmbedViewModel<*, *> {
        // The factory comes from a Hilt entry point on the application object rather than through
        // this class's constructor.
        val entryPoint = EntryPoints.get(
            HiltGlobal.application,
            HiltUpdateEntryPoints::class.java
        )
        // The factory receives this view model's viewModelScope.
        val model: UpdateTitleSearchResultSectionEmbedViewModel<UpdateTitleData, Int> = entryPoint
            .getUpdateTitleSearchResultSectionEmbedViewModelFactory()
            .create(viewModelScope)
        cacheModel = model
        return model
    }

    /**
     * Only the section model built last receives the query.
     */
    override fun search(searchString: String) {
        cacheModel.search(searchString)
    }
}
