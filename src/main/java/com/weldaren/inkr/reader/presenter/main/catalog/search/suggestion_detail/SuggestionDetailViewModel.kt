/*
 * Shows the detail screen for a single search suggestion. initItem stores the chosen
 * SuggestionItem in LiveData. The provider turns each stored item into a one-element list holding
 * the matching SuggestionDetail. The master list then asks createSectionViewModel to build an
 * embedded section view model for that detail. initItem must be called before anything appears,
 * because the LiveData-backed flow emits nothing while no value has been set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.hilt.EntryPoints

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SuggestionDetailViewModel @Inject constructor(): MasterListViewModel<SuggestionDetail>() {

    /**
     * Stays unset until initItem runs, so until then the provider's flow has nothing to emit.
     */
    private val _suggestionItem = MutableLiveData<SuggestionItem>()
    val suggestionItem: LiveData<SuggestionItem> = _suggestionItem

    /**
     * This uses setValue, so it must be called on the main thread. Calling it again replaces the
     * item, which makes the provider emit a fresh single-section list.
     */
    fun initItem(item: SuggestionItem) {
        _suggestionItem.value = item
    }

    override fun createProvider(): MasterListSectionProvider<List<SuggestionDetail>, List<SuggestionDetail>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                suggestionItem.asFlow()
                    .flatMapLatest { item ->
                        flow {
                            emit(
                                DataResult.success(
                                    data = listOf(
                                        when (item.type) {
                                            SuggestionType.Search -> SuggestionDetail.Search(item.id)
                                            SuggestionType.Keyword -> SuggestionDetail.Keyword(item.id)
                                            SuggestionType.Creator -> SuggestionDetail.Creator(item.id)
                                            SuggestionType.Genre -> SuggestionDetail.Genre(item.id)
                                        }
                                    )
                                )
                            )
                        }
                    }.flowOn(Dispatchers.IO)
            }
        )
    }

    /**
     * Each branch fetches its factory through the Hilt entry point at call time. It passes
     * viewModelScope as the parent scope, tying the section to this view model.
     */
    override fun createSectionViewModel(model: SuggestionDetail): SectionEmbedViewModel<*, *> =
        when (model) {
            is SuggestionDetail.Search ->
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getSearchSectionEmbedViewModelFactory()
                    .create(parentScope = viewModelScope, search = model.search)
            is SuggestionDetail.Keyword ->
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getKeywordSectionEmbedViewModelFactory()
                    .create(parentScope = viewModelScope, keywordId = model.id)
            is SuggestionDetail.Creator ->
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getCreatorSectionEmbedViewModelFactory()
                    .create(parentScope = viewModelScope, creatorId = model.id)
            is SuggestionDetail.Genre ->
                EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)
                    .getGenreSectionEmbedViewModelFactory()
                    .create(parentScope = viewModelScope, genreId = model.id)
        }
}
