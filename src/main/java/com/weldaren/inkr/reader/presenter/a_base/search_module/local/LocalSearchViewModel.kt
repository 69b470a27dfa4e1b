/*
 * Holds the search query and decides which sections the local search list shows. search() writes
 * the query into a LiveData that is handed to every section view model created here, so both
 * sections read the same text. The provider watches the app review mode config and rebuilds the
 * section list whenever it changes.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.hilt.EntryPoints

import kotlinx.coroutines.flow.mapLatest

open class LocalSearchViewModel(
    private val appConfigRepository: AppConfigRepository,
) : MasterListViewModel<LocalSearchData>(),
    SearchableViewModelDelegate {
    /**
     * search() uses setValue, so it must be called on the main thread.
     */
    val query = MutableLiveData<String>()

    override fun search(searchString: String) {
        query.value = searchString
    }

    override fun createProvider(): MasterListSectionProvider<List<LocalSearchData>, List<LocalSearchData>> {
        return MasterListSectionProvider(viewModelScope, {
            // mapLatest drops an unfinished mapping when a newer config arrives. With review mode
            // enabled, only the title section appears. A null config or a disabled flag yields
            // keyword, then title, in that order.
            appConfigRepository.getAppReviewModeConfig().mapLatest {
                if (it != null && it.enable) {
                    DataResult.success(listOf(LocalSearchData.Title))
                } else {
                    DataResult.success(
                        listOf(
                            LocalSearchData.Keyword,
                            LocalSearchData.Title,
                        ),
                    )
                }
            }
        })
    }

    /**
     * Each section view model comes from its Hilt factory with this view model's scope, so its
     * coroutines are cancelled when this view model is cleared.
     */
    override fun createSectionViewModel(model: LocalSearchData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is LocalSearchData.Keyword -> EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                .getLocalSearchKeywordSectionViewModelFactory()
                .create(viewModelScope, query)

            is LocalSearchData.Title -> EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                .getLocalSearchTitleSectionViewModelFactory()
                .create(viewModelScope, query)
        }
    }
}
