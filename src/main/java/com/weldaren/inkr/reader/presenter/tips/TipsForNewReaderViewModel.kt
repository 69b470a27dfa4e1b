/*
 * Caches the current user by collecting the user use case's flow from construction, so a feedback
 * request can usually fire at once. If no user has arrived yet, sendFeedback fetches the first
 * emission on the IO dispatcher before posting the one-shot feedback event. Separately, login
 * state paired with the welcome-gift claimed flag is exposed as LiveData.
 */
package com.weldaren.inkr.reader.presenter.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class TipsForNewReaderViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    userRepository: UserRepository,
) : ViewModel() {

    private val _openFeedbackURLEvent = MutableLiveData<Event<User?>>()
    val openFeedbackURLEvent: MutableLiveData<Event<User?>>
        get() = _openFeedbackURLEvent

    private var user: User? = null

    init {

        // Each emission replaces the cached user, and collection lasts until viewModelScope is
        // cancelled.
        getUserUseCase.execute().flowOn(Dispatchers.IO).onEach {
            this@TipsForNewReaderViewModel.user = it
        }.launchIn(viewModelScope)
    }

    /**
     * Emits (isLoggedIn, claimed flag), where the flag is null when the user data result has no
     * data, e.g. (true, null).
     */
    val userData: LiveData<Pair<Boolean, Boolean?>> =
        combine(
            userRepository.isUserLoggedIn(),
            userRepository.getUserData()
        ) { isLoggedIn, result ->
            return@combine isLoggedIn to result.data?.readerWelcomeGiftClaimed
        }.asLiveData(viewModelScope)

    fun sendFeedback() {
        if (this.user != null) {
            _openFeedbackURLEvent.value = Event(this.user)
            return
        }

        // Fallback for when the init collector has not yet delivered a user. The event is still
        // posted if firstOrNull yields null, and it then carries a null user.
        viewModelScope.launch {
            this@TipsForNewReaderViewModel.user =
                withContext(Dispatchers.IO) { getUserUseCase.execute().firstOrNull() }
            _openFeedbackURLEvent.value = Event(this@TipsForNewReaderViewModel.user)
        }
    }
}
