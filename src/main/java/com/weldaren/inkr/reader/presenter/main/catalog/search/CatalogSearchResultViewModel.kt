/*
 * Builds the catalog search screen as a fixed list of three sections and sends each query to every
 * section's view model. createProvider supplies the section list, and createSectionViewModel turns
 * each entry into a view model from a Hilt entry point factory and keeps it in listViewModel.
 * search(String) stores the query, passes it to the base class and then to each kept section. When
 * the search comes from an app link, each new section is also published through
 * viewModelsLiveData, and search(section) sends the stored query to that section.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.isSearchFromAppLink
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.asLiveData

import dagger.hilt.EntryPoints

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CatalogSearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : MasterListSearchResultViewModel<CatalogSearchSectionData>() {
    override var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>? = null

    /**
     * Read once when the view model is built. It controls both publishing new sections and whether
     * the single-section search overload does anything.
     */
    private val isSearchFromAppLink = savedStateHandle.isSearchFromAppLink()
    /**
     * Grows by one on each createSectionViewModel call and nothing removes entries, so a section
     * created twice is searched twice.
     */
    private val listViewModel = arrayListOf<GridSearchResultSectionViewModel<*, *>>()
    /**
     * No replay is set, so a section emitted while nothing is collecting is not delivered later.
     */
    private val _viewModelsSharedFlow = MutableSharedFlow<GridSearchResultSectionViewModel<*, *>>()
    val viewModelsLiveData: LiveData<GridSearchResultSectionViewModel<*, *>> = _viewModelsSharedFlow.asLiveData(viewModelScope)

    /**
     * Last query given to search. It stays empty until the first call and lets sections created
     * later catch up.
     */
    private var searchString = ""
    override fun createProvider(): MasterListSectionProvider<List<CatalogSearchSectionData>, List<CatalogSearchSectionData>> {
        // The loader flow emits once and always succeeds, so the sections are always these three
        // in this order.
        return MasterListSectionProvider(viewModelScope, {
            flow<DataResult<List<CatalogSearchSectionData>>> {
                emit(
                    DataResult.success(
                        listOf(
                            CatalogSearchSectionData.YourLibrary,
                            CatalogSearchSectionData.InkrComics,
                            CatalogSearchSectionData.SearchingSuggest
                        )
                    )
                )
            }
        })
    }

    /**
     * Each branch gets a factory from the application-level entry point and binds the new view
     * model to viewModelScope, so its work ends when this view model is cleared.
     */
    override fun createSectionViewModel(model: CatalogSearchSectionData): SectionEmbedViewModel<*,*> {
        val vm = when (model) {
            is CatalogSearchSectionData.YourLibrary ->{
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltCatalogEntryPoints::class.java
                ).getCatalogSearchResultSectionEmbedViewModelFactory().create(viewModelScope)
            }
            is CatalogSearchSectionData.InkrComics -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltCatalogEntryPoints::class.java
                ).getServerSearchOnComicEmbedViewModelFactory().create(viewModelScope)
            }
            is CatalogSearchSectionData.SearchingSuggest -> {
                EntryPoints.get(
                    HiltGlobal.application,
                    HiltCatalogEntryPoints::class.java
                ).getServerSearchSuggestEmbedViewModelFactory().create(viewModelScope)
            }
        }
        // Added before returning so that later search calls reach this section too.
        listViewModel.add(vm)
        if (isSearchFromAppLink) {
            // emit suspends, so it runs in a coroutine instead of blocking this non-suspending
            // method.
            viewModelScope.launch {
                _viewModelsSharedFlow.emit(vm)
            }
        }
        return vm
    }

    override fun search(searchString: String) {
        // Stored before the fan-out so the app-link overload can send the same query to sections
        // created afterwards.
        this.searchString = searchString
        super.search(searchString)
        for (viewModel in listViewModel) {
            viewModel.search(searchString)
        }
    }

    /**
     * Does nothing unless the search came from an app link. Otherwise it sends the stored query,
     * which is empty if search(String) has not run yet.
     */
    fun search(gridSearchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>) {
        if (isSearchFromAppLink)
            gridSearchResultSectionViewModel.search(searchString)
    }


}
