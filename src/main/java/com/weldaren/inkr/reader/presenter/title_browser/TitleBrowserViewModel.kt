/*
 * Holds the title browser's position, its open flag and a per-title summary state map, seeded as
 * collapsed from the given ids. It can also release each title's reading resources in the
 * background.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import java.util.HashMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase
import androidx.lifecycle.ViewModel

class TitleBrowserViewModel(
    private val listId: List<String>,
    private val cleanUpTitleBrowserReadingResourcesUseCase: CleanUpTitleBrowserReadingResourcesUseCase
) : ViewModel() {

    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var isOpened: Boolean = false

    @JvmField
    val summaryStates = HashMap<String, SummaryState>()

    init {
        initSummaryStates(listId)
    }

    // Every title starts with a collapsed summary
    private fun initSummaryStates(list: List<String>) {
        // Duplicate ids share one map entry.
        for (id in list) {
            summaryStates[id] = SummaryState.Collapsed
        }
    }

    fun clearCache() {
        // NonCancellable replaces the scope's job, so clearing the view model does not stop the
        // cleanup. The cleanup runs on IO, one id at a time.
        viewModelScope.launch(Dispatchers.IO + NonCancellable){
            listId.forEach { cleanUpTitleBrowserReadingResourcesUseCase.execute(it) }
        }
    }

    enum class SummaryState {
        Collapsed,
        Expand
    }
}
