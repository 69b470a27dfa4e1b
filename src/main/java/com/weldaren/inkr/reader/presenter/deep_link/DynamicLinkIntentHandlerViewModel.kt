/*
 * Reads login state once on a background coroutine and publishes it as a one-shot Event through
 * LiveData for the activity to consume.
 */
package com.weldaren.inkr.reader.presenter.deep_link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class DynamicLinkIntentHandlerViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _handleDeepLinkEvent = MutableLiveData<Event<Boolean>>()

    val handleDeepLinkEvent: LiveData<Event<Boolean>> = _handleDeepLinkEvent

    fun invokeHandleDeepLink() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this runs off the main thread; comparing firstOrNull()
            // with true turns an empty flow or a null result into false.
            _handleDeepLinkEvent.postValue(Event(userRepository.isUserLoggedIn().firstOrNull() == true))
        }
    }
}
