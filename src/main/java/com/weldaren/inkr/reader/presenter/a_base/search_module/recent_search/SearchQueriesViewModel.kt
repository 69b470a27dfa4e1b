/*
 * Shows recent search queries and recently searched titles to the UI as one LiveData, and saves or
 * deletes queries. The two repository flows are combined into a pair, run on the IO dispatcher,
 * and turned into LiveData tied to viewModelScope. The write methods do not update data
 * themselves, so the UI sees a change only when those flows emit again.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.reader.domain.entities.title.synced_model.SyncedRecentSearchedTitle
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

open class SearchQueriesViewModel(
    private val searchQueriesRepository: SearchQueriesRepository,
    private val addSearchQueryUseCase: AddSearchQueryUseCase,
) : ViewModel() {

    /**
     * combine emits nothing until both flows have emitted once, then pairs the latest values
     * whenever either emits.
     */
    val data: LiveData<Pair<DomainResult<List<String>>, DomainResult<List<SyncedRecentSearchedTitle>>>> = combine(
        searchQueriesRepository.recentQueries(),
        searchQueriesRepository.recentQueryTitles(),
    ) { list, titles -> list to titles }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    fun saveQuery(searchString: String) {
        // The write runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // the repository call happens on IO.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                addSearchQueryUseCase.execute(searchString)
            }
        }
    }

    fun remove(searchString: String) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                searchQueriesRepository.remove(searchString)
            }
        }
    }

    fun removeAll() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                searchQueriesRepository.removeAll()
            }
        }
    }
}
