/*
 * Backs a sub-store screen by deciding whether mature content is shown in the app, gated behind
 * age confirmation or sent to the web, and by emitting one-shot events for the screen to act on. A
 * collector started in init keeps isUserLogin current. openViewingRestrictionWeb reads that flag
 * to either open the restriction page or prompt for an account while storing a pending action.
 * onLoginFlowFinished must be called once that login flow ends, to resume the action. Clearing the
 * view model removes the custom filter for the search type.
 */
package com.weldaren.inkr.reader.presenter.sub_store

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.LoginPendingAction
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.asLiveData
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

class SubStoreActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val storeRemoveCustomFilterByIdUseCase: StoreRemoveCustomFilterByIdUseCase,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Null when the saved state has no such key; then contentVisibilityState yields ALLOW_TO_SHOW
     * and onCleared removes nothing.
     */
    val type = savedStateHandle.get<StoreCatalogSearchType>("store_catalog_search_type")

    /**
     * Starts false, so any check made before the repository's first emission treats the user as
     * logged out.
     */
    var isUserLogin: Boolean = false

    /**
     * Set only when a logged-out user asks for the restriction page, and reset to null by every
     * path of onLoginFlowFinished.
     */
    private var pendingAction: LoginPendingAction? = null

    init {
        userRepository
            .isUserLoggedIn()
            .onEach {
                isUserLogin = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private val _openAddAccountExplicitPromptEvent = MutableLiveData<Event<Unit>>()
    val openAddAccountExplicitPromptEvent: LiveData<Event<Unit>>
        get() = _openAddAccountExplicitPromptEvent

    private val _openViewingRestrictionWeb = MutableLiveData<Event<Unit>>()
    val openViewingRestrictionWeb: LiveData<Event<Unit>>
        get() = _openViewingRestrictionWeb

    val contentVisibilityState: LiveData<ContentVisibilityType> =
        userRepository.getUserData().map { it.data?.viewingRestriction }.combine(
            appConfigRepository.getInkrRouteMatureToWebConfig()
        ) { viewingRestriction, inkrRouteMatureToWebConfig ->
            when (type) {
                is StoreCatalogSearchType.Audience.Mature -> {
                    // Only an explicit false keeps mature content in the app; a missing config or
                    // a null enable falls through to FORCE_OPEN_IN_WEB.
                    if (inkrRouteMatureToWebConfig?.enable == false) {
                        // A null restriction, such as when no user data has loaded, counts as not
                        // allowed and yields CONFIRM_AGE_FIRST.
                        if (viewingRestriction?.isExplicitContentAllowed == true) {
                            ContentVisibilityType.ALLOW_TO_SHOW
                        } else {
                            ContentVisibilityType.CONFIRM_AGE_FIRST
                        }
                    } else {
                        ContentVisibilityType.FORCE_OPEN_IN_WEB
                    }
                }
                else -> {
                    ContentVisibilityType.ALLOW_TO_SHOW
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)


    private val _launchUrlEvent = MutableLiveData<Event<String>>()
    val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent

    fun openSubstoreInWeb(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A URL with no query gains "?idToken=…&directFromAndroid=true". If parsing, building
            // or fetching the token throws, the URL is sent unchanged.
            val adjustedUrl = try {
                Uri.parse(url).buildUpon()
                    .appendQueryParameter("idToken", userRepository.getActiveToken())
                    .appendQueryParameter("directFromAndroid", "true")
                    .toString()
            } catch (exception: Throwable) {
                url
            }
            // Uses postValue because this runs on an IO thread, not the main thread.
            _launchUrlEvent.postValue(Event(adjustedUrl))
        }
    }

    fun openViewingRestrictionWeb() {
        // Reads the cached flag rather than querying the repository, so the result depends on the
        // init collector having emitted.
        if (isUserLogin) {
            _openViewingRestrictionWeb.value = Event(Unit)
        } else {
            pendingAction = LoginPendingAction.ENABLE_EXPLICIT
            _openAddAccountExplicitPromptEvent.value = Event(Unit)
        }
    }

    fun onLoginFlowFinished() {
        // With no stored action there is nothing to resume, so no coroutine is launched.
        if (pendingAction == null) return
        viewModelScope.launch(Dispatchers.IO) {
            // If the cached flag has not yet turned true, the else branch drops the pending action
            // without opening anything.
            if (pendingAction == LoginPendingAction.ENABLE_EXPLICIT && isUserLogin) {
                // Uses the first success or error emission; when explicit content is already
                // allowed, the restriction page is not opened.
                if (userRepository.getUserData()
                        .filterSuccessOrError()
                        .firstOrNull()?.data?.viewingRestriction?.isExplicitContentAllowed == true
                ) {
                    // already allow explicit content
                    pendingAction = null
                    return@launch
                }
                delay(500L)
                _openViewingRestrictionWeb.postValue(Event(Unit))
                pendingAction = null
            } else {
                pendingAction = null
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // NonCancellable replaces the scope's job as parent, so the filter removal still runs even
        // though viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            type?.let { storeRemoveCustomFilterByIdUseCase.execute(it.value) }
        }
    }

}
