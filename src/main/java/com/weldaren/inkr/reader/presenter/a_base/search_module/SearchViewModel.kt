/*
 * Turns typed search text into debounced streams that tell the screen whether to show recent
 * searches or search results, and stores chosen queries in the background. Text enters through
 * search into _currentTextChanged. It settles in searchString after a pause, with repeated values
 * dropped, and both Boolean streams are derived from searchString.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.utils.asLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

open class SearchViewModel(private val addSearchQueryUseCase: AddSearchQueryUseCase) : ViewModel() {

    companion object {
        /**
         * The pause is in milliseconds: typing "a", "ab" and "abc" less than 500 apart yields only
         * "abc".
         */
        const val DEBOUNCE_TIME = 500L
    }

    private val _currentTextChanged = MutableLiveData<String>()

    val searchString: LiveData<String> =
        _currentTextChanged.asFlow()
            .debounce(DEBOUNCE_TIME)
            .distinctUntilChanged()
            .asLiveData(viewModelScope)

    // Emits only when the debounced search text is empty
    open val showRecentSearch: LiveData<Boolean> =
        searchString.asFlow()
            .map { it.isNullOrEmpty() }
            .filter { it }
            .asLiveData(viewModelScope)

    // Emits only when the debounced search text is not empty
    open val showSearchResult: LiveData<Boolean> =
        searchString.asFlow()
            .map { !it.isNullOrEmpty() }
            .filter { it }
            .asLiveData(viewModelScope)

    fun search(searchString: String?) {
        // setValue must run on the main thread; a null here counts as empty text in both derived
        // streams.
        _currentTextChanged.value = searchString
    }

    fun saveSearchQuery(searchString: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The use case runs on the IO dispatcher, and the job is cancelled if viewModelScope
            // ends first.
            withContext(Dispatchers.IO) {
                addSearchQueryUseCase.execute(searchString)
            }
        }
    }

}
