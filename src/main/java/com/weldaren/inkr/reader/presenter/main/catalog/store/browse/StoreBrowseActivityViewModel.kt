/*
 * Backs a store browse screen: it publishes whether explicit content is allowed alongside whether
 * mature explore has been opened, and sends a viewing-restriction request either to a web page or
 * to a login prompt. Login state is copied into isUserLogin by a flow collected from init, and
 * openViewingRestrictionWeb reads that copy. When the user is logged out, it stores a pending
 * action and shows the prompt. onLoginFlowFinished is meant to run after login ends; it re-reads
 * user data and opens the web page only if explicit content is still off. Clearing the model
 * removes the custom filter keyed by type.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.LoginPendingAction
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class StoreBrowseActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
    private val storeRemoveCustomFilterByIdUseCase: StoreRemoveCustomFilterByIdUseCase
) : ViewModel() {
    /**
     * Read once from the "store-browse-type" saved-state key; null when the key is absent.
     */
    val type: StoreCatalogSearchType? = savedStateHandle.get("store-browse-type")
    /**
     * Set only when a logged-out user asks to change viewing restrictions; every path through
     * onLoginFlowFinished's coroutine resets it to null.
     */
    private var pendingAction: LoginPendingAction? = null
    /**
     * Stays false until the login flow first emits, so an early tap is treated as logged out.
     */
    var isUserLogin: Boolean = false

    init {
        userRepository.isUserLoggedIn().onEach { isUserLogin = it }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private val _openAddAccountExplicitPromptEvent = MutableLiveData<Event<Unit>>()
    val openAddAccountExplicitPromptEvent: LiveData<Event<Unit>>
        get() = _openAddAccountExplicitPromptEvent

    private val _openViewingRestrictionWeb = MutableLiveData<Event<Unit>>()
    val openViewingRestrictionWeb: LiveData<Event<Unit>>
        get() = _openViewingRestrictionWeb

    //first: explicit content allowed, second: mature explore opened
    val data: LiveData<Pair<Boolean, Boolean>> = combine(
        userRepository.getUserData().map {
            // A missing user, data or restriction counts as explicit content not allowed.
            it.data?.viewingRestriction?.isExplicitContentAllowed ?: false
        },
        deviceRepository.openMatureExplore()
    ) { isExplicit, isOpenBoolean ->
        Pair(isExplicit, isOpenBoolean)
    }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    override fun onCleared() {
        super.onCleared()
        // NonCancellable replaces the scope's job, so the removal is not cut short by the scope's
        // cancellation when the model is cleared.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            storeRemoveCustomFilterByIdUseCase.execute(type!!.value)
        }
    }

    fun openViewingRestrictionWeb() {
        if (isUserLogin) _openViewingRestrictionWeb.value = Event(Unit)
        else {
            pendingAction = LoginPendingAction.ENABLE_EXPLICIT
            _openAddAccountExplicitPromptEvent.value = Event(Unit)
        }
    }

    fun setOpenMatureExplore() {
        deviceRepository.setOpenMatureExplore()
    }

    fun onLoginFlowFinished() {
        if (pendingAction == null) return

        viewModelScope.launch(Dispatchers.IO) {
            // If login did not succeed, the else branch drops the pending action without opening
            // anything.
            if (pendingAction == LoginPendingAction.ENABLE_EXPLICIT && isUserLogin) {
                // Takes the first result that passes filterSuccessOrError; null if the flow
                // completes without one.
                val userDataResult = userRepository
                    .getUserData()
                    .filterSuccessOrError()
                    .firstOrNull()
                val explicit = userDataResult
                    ?.data
                    ?.viewingRestriction
                    ?.isExplicitContentAllowed
                    ?: false
                // Explicit content is already allowed, so the restriction page is not needed.
                if (explicit) {
                    pendingAction = null
                } else {
                    delay(500)
                    // postValue is used because this coroutine runs on the IO dispatcher, not the
                    // main thread.
                    _openViewingRestrictionWeb.postValue(Event(Unit))
                    pendingAction = null
                }
            } else pendingAction = null
        }
    }
}
