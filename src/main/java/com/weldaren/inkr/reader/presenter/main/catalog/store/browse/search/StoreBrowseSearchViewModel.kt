/*
 * Backs the store browse search results. Its provider emits one success result holding the single
 * marker section, so exactly one section view model is built. That section comes from a factory
 * reached through a Hilt entry point. It is created with the search type and title ids supplied
 * through the assisted factory. It is also kept in the overridden searchResultSectionViewModel
 * property.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.flow.flow

class StoreBrowseSearchViewModel @AssistedInject constructor(
    @Assisted private val type: StoreCatalogSearchType,
    @Assisted private val titleIds: List<String>? = null,
) : MasterListSearchResultViewModel<StoreBrowseSearchSectionData>() {
    override var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>? = null

    override fun createProvider(): MasterListSectionProvider<List<StoreBrowseSearchSectionData>, List<StoreBrowseSearchSectionData>> {
        return MasterListSectionProvider(
            viewModelScope,
            {
                // The flow emits once and then completes, so the section list never changes after
                // loading.
                flow {
                    emit(DataResult.success(listOf(StoreBrowseSearchSectionData)))
                }
            }
        )
    }

    override fun createSectionViewModel(model: StoreBrowseSearchSectionData): SectionEmbedViewModel<*, *>? {
        // !! throws if the entry point lookup returns null.
        val entryPoints = EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)!!
        // The third argument is always null here. The as cast throws if the factory returns
        // something other than a GridSearchResultSectionViewModel. Each call replaces the
        // previously stored section view model.
        searchResultSectionViewModel = entryPoints.getStoreBrowseSectionViewV2ViewModelFactory().create(
            viewModelScope,
            type,
            null,
            titleIds
        ) as GridSearchResultSectionViewModel<*, *>
        return searchResultSectionViewModel as SectionEmbedViewModel<*, *>?
    }

    /**
     * Hilt generates the implementation; titleIds defaults to null to match the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted type: StoreCatalogSearchType,
            @Assisted titleIds: List<String>? = null,
        ): StoreBrowseSearchViewModel
    }
}
