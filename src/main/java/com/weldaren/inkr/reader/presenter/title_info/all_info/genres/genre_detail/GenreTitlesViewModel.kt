/*
 * Holds the genre-titles list, reading the filter and location from a SavedStateHandle filled by
 * the fragment's factory. Its provider emits one fixed section. createSectionViewModel turns that
 * section into an embedded view model built with the filter.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class GenreTitlesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : MasterListViewModel<GenreTitlesSectionData>() {

    val location = savedStateHandle.getLocation()

    /**
     * Null when the key is absent; it is passed unchanged to the section factory.
     */
    private val filteringCriteria = savedStateHandle.get<FilteringCriteria>("filtering_criteria")
    override fun createProvider(): MasterListSectionProvider<List<GenreTitlesSectionData>, List<GenreTitlesSectionData>> {
        // The loader emits a single success result with a one-item list, so the screen always has
        // exactly one section.
        return MasterListSectionProvider(
            viewModelScope,
            { flow { emit(DataResult.success(listOf(GenreTitlesSectionData.GenreTitles))) } }
        )
    }

    /**
     * The when is exhaustive over the sealed class, so a new subtype needs a new branch; the
     * factory is looked up through a Hilt entry point on the application on each call.
     */
    override fun createSectionViewModel(model: GenreTitlesSectionData): SectionEmbedViewModel<*, *> =
        when (model) {
            is GenreTitlesSectionData.GenreTitles -> EntryPoints.get(
                HiltGlobal.application,
                HiltTitleInfoEntryPoints::class.java
            )
                .getGenreTitleSectionEmbedViewModelFactory().create(viewModelScope, filteringCriteria)
        }

    /**
     * Hilt generates this; the fragment calls it with the handle it has already filled.
     */
    @AssistedFactory
    interface GenreTitlesViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): GenreTitlesViewModel
    }
}
