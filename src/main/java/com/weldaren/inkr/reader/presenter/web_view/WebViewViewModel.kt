/*
 * Keeps a copy of the user's login state that the activity can read at once, collected from
 * UserRepository on the IO dispatcher for as long as the ViewModel lives.
 */
package com.weldaren.inkr.reader.presenter.web_view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebViewViewModel @Inject constructor(
    userRepository: UserRepository
) : ViewModel() {
    /**
     * This is null until the flow first emits, then is overwritten by each later emission.
     */
    var isUserLoggedIn: Boolean? = null

    init {
        userRepository.isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .onEach {
                isUserLoggedIn = it
            }
            .launchIn(viewModelScope)
    }
}
