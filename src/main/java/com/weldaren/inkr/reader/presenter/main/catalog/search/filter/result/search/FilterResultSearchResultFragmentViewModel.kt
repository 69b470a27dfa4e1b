/*
 * Backs a filter search-result screen whose master list holds a single section, with the custom
 * filter loaded alongside it. The provider's flow emits one success result that lists the
 * FilterResultSearchSectionData object. createSectionViewModel turns that item into a grid
 * section, built through a Hilt entry point from the filter id and empty flag. It keeps that
 * section in searchResultSectionViewModel. Separately, init collects the custom filter on the IO
 * dispatcher into customFilter.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterResultSearchResultFragmentViewModel @AssistedInject constructor(
    @Assisted private val customFilterId: Int,
    @Assisted private val isFilterEmpty: Boolean,
    getCustomFilterByIdUseCase: GetCustomFilterByIdUseCase
) : MasterListSearchResultViewModel<FilterResultSearchSectionData>() {

    override var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>? = null

    /**
     * Stays null until the use case's flow first emits; each later emission overwrites it with
     * that result's data, which may itself be null.
     */
    var customFilter: CustomFilter? = null

    init {
        // Collection is launched in viewModelScope, so it stops when this view model is cleared.
        getCustomFilterByIdUseCase
            .execute(customFilterId)
            .onEach { result ->
                customFilter = result.data
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun createProvider(): MasterListSectionProvider<List<FilterResultSearchSectionData>, List<FilterResultSearchSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    // The list always has exactly one element, whatever the filter, so the master
                    // list shows one section.
                    val result = listOf(
                        FilterResultSearchSectionData
                    )
                    emit(DataResult.success(data = result))
                }
            },
        )
    }

    override fun createSectionViewModel(model: FilterResultSearchSectionData): SectionEmbedViewModel<*, *> {
        val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
        // searchResultSectionViewModel stays null until this runs, and each call replaces the
        // previously created section view model.
        searchResultSectionViewModel = entryPoints.getFilterTitlesSearchResultSectionEmbedViewModelFactory()
            .create(viewModelScope, customFilterId, isFilterEmpty)
        return searchResultSectionViewModel!!
    }

    /**
     * Lets Hilt inject the use case while the caller passes the filter id and empty flag at
     * creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted customFilterId: Int,
            @Assisted isFilterEmpty: Boolean
        ): FilterResultSearchResultFragmentViewModel
    }
}
