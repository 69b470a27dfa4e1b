/*
 * Holds the per-screen state for a title browser: which title summaries are expanded, the current
 * page position and the transition flags. It also emits events to launch URLs and cleans up
 * reading resources. Title ids come from the saved-state "title_ids" entry. They seed every
 * summary as collapsed, and clearCache later uses them to run one cleanup per id.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

open class TitleBrowserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cleanUpTitleBrowserReadingResourcesUseCase: CleanUpTitleBrowserReadingResourcesUseCase,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * A missing key gives an empty list, so no summaries are seeded and clearCache does nothing.
     */
    private val listId = savedStateHandle.get<List<String>>("title_ids") ?: emptyList()

    var isTrackedInitialTitle: Boolean = false

    var currentPosition = 0

    var isEnterTransition: Boolean = true

    enum class SummaryState {
        Collapsed,
        Expand
    }

    private val listSummaryState = HashMap<String, SummaryState>()

    init {
        initSummaryState(listId)
    }

    private fun initSummaryState(titleIds: List<String>) {
        for (item in titleIds) {
            listSummaryState[item] = SummaryState.Collapsed
        }
    }

    fun setSummaryState(titleId: String, state: SummaryState) {
        listSummaryState[titleId] = state
    }

    fun getSummaryState(titleId: String): SummaryState {
        // Ids that were never seeded or set report Collapsed, so unknown titles behave like seeded
        // ones.
        return listSummaryState[titleId] ?: SummaryState.Collapsed
    }

    //** OPEN LINKS **//
    private val _launchUrlEvent = MutableLiveData<Event<String>>()
    val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent
    open fun openTitleInWeb(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to the plain url if the token lookup or url building fails
            val parseUrl = try {
                Uri.parse(url).buildUpon()
                    .appendQueryParameter("idToken", userRepository.getActiveToken())
                    .appendQueryParameter("directFromAndroid", "true")
                    .toString()
            } catch (e: Throwable) {
                url
            }

            // postValue, not setValue, is used because this coroutine runs on the IO dispatcher
            // rather than the main thread.
            _launchUrlEvent.postValue(Event(parseUrl))
        }
    }

    fun clearCache() {
        // NonCancellable lets the cleanup keep running after viewModelScope is cancelled when the
        // ViewModel is cleared, so every id is still processed.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            listId.forEach {
                cleanUpTitleBrowserReadingResourcesUseCase.execute(it)
            }
        }
    }

}
