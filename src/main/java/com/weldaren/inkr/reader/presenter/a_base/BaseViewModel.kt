/*
 * Holds per-title screen state: reads the title id from saved state, watches the locally stored
 * title through the ICD client and records its name once data arrives. It also keeps one pending
 * open-viewer action, which callers add or remove, and turns it into a one-shot event once the
 * user is logged in. The pending action is read and written inside synchronized blocks on the view
 * model, because handleOpenViewerPendingAction reads it on an IO coroutine while the add and
 * remove methods can run on any thread.
 */
package com.weldaren.inkr.reader.presenter.a_base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Built through BaseViewModelFactory, with the SavedStateHandle passed in at creation and the
 * repository and client injected.
 */
class BaseViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
) : ViewModel() {

    @AssistedFactory
    interface BaseViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): BaseViewModel
    }

    private val _shareEvent = MutableLiveData<Event<PendingSharingAction>>()
    val shareEvent: LiveData<Event<PendingSharingAction>> get() = _shareEvent

    /**
     * When this is an empty string, the init block skips the title observation and titleName stays
     * null.
     */
    val titleId = savedStateHandle.getNonNullTitleID()

    /**
     * Stays null until the observed flow yields success data with at least one title, and can go
     * back to null if later data has none.
     */
    var titleName: String? = null
        private set

    private val _openViewerEvent = MutableLiveData<Event<Triple<String, String?, String?>>>()
    val openViewerEvent: LiveData<Event<Triple<String, String?, String?>>> = _openViewerEvent
    private var pendingOpenViewer: MainViewModel.PendingAction.OpenViewer? = null

    private val icdListenerID: MutableSet<String> = mutableSetOf()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (titleId.isEmpty()) return@launch
            // The lambda returns true only when the first title has a name, removal flag, release
            // status, chapter list and published-chapter count. A title missing any one of these,
            // for example a null chapterList, gives false.
            icdClient.observePreferredLocalIKObjects(
                listOf(titleId),
                IKDetailTitle.requestFields
            ) { success: List<IKTitle> ->
                val title = success.firstOrNull()
                title != null && title.name != null && title.isRemovedFromSale != null && title.releaseStatus != null &&
                        title.chapterList != null && title.totalPublishedChapters != null
            }.onEach {
                val success = it.successData()
                titleName = success?.firstOrNull()?.name
            }.launchIn(viewModelScope)
        }
    }

    fun handleOpenViewerPendingAction() {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 100 ms before reading the login state, so an action added or replaced within
            // that window is the one seen.
            delay(100)
            // Only the first emitted value is used. An empty flow gives null, which counts as not
            // logged in.
            val isLoggedIn: Boolean? = userRepository.isUserLoggedIn().firstOrNull()
            // When the user is not logged in, the pending action is kept for a later call. Once
            // logged in, it is cleared unless it was replaced meanwhile, even if no event was
            // posted because titleId was null.
            val pending = synchronized(this@BaseViewModel) { pendingOpenViewer }
            if (isLoggedIn == true && pending != null) {
                pending.titleId?.let {
                    // postValue is needed because this runs off the main thread. The Triple holds
                    // titleId, location and chapterId in that order.
                    _openViewerEvent.postValue(
                        Event(
                            Triple(
                                it,
                                pending.location,
                                pending.chapterId
                            )
                        )
                    )
                }

                synchronized(this@BaseViewModel) { if (pendingOpenViewer === pending) pendingOpenViewer = null }
            }
        }
    }

    /**
     * Replaces any earlier pending action, so only the latest call is kept.
     */
    fun addOpenViewerPendingAction(titleId: String?, location: String?, chapterId: String? = null) {
        synchronized(this) { pendingOpenViewer = MainViewModel.PendingAction.OpenViewer(
            titleId = titleId,
            location = location,
            chapterId = chapterId
        ) }
    }

    fun removeOpenViewerPendingAction() {
        synchronized(this) { pendingOpenViewer = null }
    }

    override fun onCleared() {
        // Removes the ICD listeners whose ids are in icdListenerID before the base class clears
        // the view model.
        icdClient.removeListeners(icdListenerID.toList())
        super.onCleared()
    }
}
