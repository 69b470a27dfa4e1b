/*
 * Drives the update-title search result list through a single section whose own view model runs
 * the search. The provider emits one success result holding one default
 * UpdateTitleSearchSectionData. The createSectionViewModel override builds the view model for that
 * data through a Hilt entry point and keeps it in cacheModel. search then forwards each query
 * string to the cached model, so a section view model must be created before the first search.
 */
package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.android.masterlist.utils.DataResult
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleData
import javax.inject.Inject
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.UpdateTitleSearchSectionData

class UpdateTitleSearchResultViewModel @Inject constructor() :
    MasterListViewModel<UpdateTitleSearchSectionData>(), SearchableViewModelDelegate {

    // region - MasterListViewModel methods
    override fun createSectionViewModel(model: UpdateTitleSearchSectionData): SectionEmbedViewModel<*, *> {
        // Hilt entry point taken from the application component
        val updateTitleService = EntryPoints.get(
            HiltGlobal.application,
            HiltUpdateEntryPoints::class.java
        ).getUpdateTitleSearchResultSectionEmbedViewModelFactory()

        // The factory is given viewModelScope; the model argument is not used, so the section
        // data's contents do not affect what is built.
        return updateTitleService.create(viewModelScope).also {
            // The cast assumes the factory returns an UpdateTitleSearchResultSectionEmbedViewModel
            // with UpdateTitleData and Int type arguments.
            cacheModel = it as UpdateTitleSearchResultSectionEmbedViewModel<UpdateTitleData, Int>
        }
    }

    /**
     * Replaced on every createSectionViewModel call. Because it is lateinit, reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    private lateinit var cacheModel: UpdateTitleSearchResultSectionEmbedViewModel<UpdateTitleData, Int>

    // endregion

    // region - onSectionDataSource Stuff
    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSearchSectionData>, List<UpdateTitleSearchSectionData>> =
        MasterListSectionProvider(viewModelScope, {
            // Emits one SUCCESS result holding a single default UpdateTitleSearchSectionData and no
            // error, then completes.
            flow {
                emit(
                    DataResult<List<UpdateTitleSearchSectionData>>(
                        DataResult.Status.SUCCESS,
                        listOf(UpdateTitleSearchSectionData()),
                        null
                    )
                )
            }
        })

    /**
     * Forwards the query as given, with no trimming or empty check, to the most recently created
     * section view model.
     */
    override fun search(searchString: String) {
        cacheModel.search(searchString)
    }
    // endregion
}
