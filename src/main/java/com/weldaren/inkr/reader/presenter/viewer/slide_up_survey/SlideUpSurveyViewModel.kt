/*
 * Gives the survey view the user from the repository's auth-state flow as LiveData, so the
 * feedback tap can read the email and id.
 */
package com.weldaren.inkr.reader.presenter.viewer.slide_up_survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SlideUpSurveyViewModel @Inject constructor(userRepository: UserRepository) : ViewModel() {

    /**
     * The flow runs on the IO dispatcher and is collected in viewModelScope, so collection stops
     * when the view model is cleared.
     */
    val user: LiveData<User?> = userRepository.authStateChanges()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

}
