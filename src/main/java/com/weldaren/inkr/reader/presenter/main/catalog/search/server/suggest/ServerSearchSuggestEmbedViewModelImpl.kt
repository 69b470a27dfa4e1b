/*
 * Builds the data source for an embedded suggestion section from the user's search text. The
 * searchString LiveData becomes a flow that drops null and empty text. flatMapLatest cancels any
 * query still running when newer text arrives. Short text yields an empty success, and longer text
 * runs the suggestion use case after a loading state. Upstream work runs on Dispatchers.IO.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest

import androidx.lifecycle.asFlow

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchOnSuggestionUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class ServerSearchSuggestEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val searchOnSuggestionUseCase: SearchOnSuggestionUseCase
) : ServerSearchSuggestEmbedViewModel<List<SuggestionItem>, Int>(parentScope = parentScope) {

    /**
     * Dagger generates this factory: callers pass parentScope at runtime, and Dagger injects the
     * use case.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted parentScope: CoroutineScope): ServerSearchSuggestEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<List<SuggestionItem>, Int> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                searchString.asFlow()
                    .filter { !it.isNullOrEmpty() }
                    .flatMapLatest { searchString ->
                        // Queries shorter than three characters yield an empty result
                        if ((searchString?.length ?: 0) < 3) {
                            // For example, "ab" (length 2) emits a success with null data and
                            // never calls the use case.
                            flow { emit(DataResult.success(null)) }
                        } else {
                            // The non-null assertion holds because the filter above has already
                            // dropped null and empty strings.
                            searchOnSuggestionUseCase.execute(searchString!!)
                                .mapLatest { result ->
                                    when (result) {
                                        is ICDResult.Success -> {
                                            DataResult.success(result.data)
                                        }
                                        is ICDResult.Error -> {
                                            DataResult.error(result.exception)
                                        }
                                    }
                                }.onStart {
                                    // Loading goes out before the use case emits, so each query of
                                    // three or more characters begins in a loading state.
                                    emit(DataResult.loading(null))
                                }
                        }
                    }.flowOn(Dispatchers.IO)
            }
        )
    }

}
