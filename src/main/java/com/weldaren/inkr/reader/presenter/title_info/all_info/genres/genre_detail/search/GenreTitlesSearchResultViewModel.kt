/*
 * Backs the genre title search result screen with a single grid section. The genre ids are read
 * once from the SavedStateHandle. createProvider supplies a flow that emits one successful list
 * holding only the GenreTitlesSearchSectionData singleton. createSectionViewModel turns that entry
 * into a section view model built by a Hilt entry point factory from viewModelScope and the genre
 * ids, and keeps it in searchResultSectionViewModel.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class GenreTitlesSearchResultViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
) : MasterListSearchResultViewModel<GenreTitlesSearchSectionData>() {

    @AssistedFactory
    interface GenreTitlesSearchResultViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): GenreTitlesSearchResultViewModel
    }

    /**
     * A missing "genre_ids" entry yields an empty list rather than null, so the factory call below
     * always receives a list.
     */
    private val genreIds: List<String> =
        savedStateHandle.get<List<String>>("genre_ids") ?: emptyList()

    override fun createProvider(): MasterListSectionProvider<List<GenreTitlesSearchSectionData>, List<GenreTitlesSearchSectionData>> {
        return MasterListSectionProvider(
            viewModelScope,
            {
                // Emits one value and completes, because the section list is fixed and needs no
                // loading from a source.
                flow {
                    emit(
                        DataResult.success(
                            listOf(
                                GenreTitlesSearchSectionData
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Stays null until createSectionViewModel runs, and after that holds the most recently created
     * section.
     */
    override var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>? = null

    /**
     * The model argument is unused because GenreTitlesSearchSectionData has only one instance.
     */
    override fun createSectionViewModel(model: GenreTitlesSearchSectionData): SectionEmbedViewModel<*, *> {
        return EntryPoints.get(
            HiltGlobal.application,
            HiltTitleInfoEntryPoints::class.java
        ).getGenreTitlesSearchResultSectionEmbedViewModelFactory()
            .create(viewModelScope, genreIds)
            .also { this@GenreTitlesSearchResultViewModel.searchResultSectionViewModel = it }
    }
}
