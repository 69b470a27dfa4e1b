/*
 * Merges the current user and the app review mode config into SettingsData for the settings
 * screen, and refreshes the gift code and admin flags on each merged value.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class SettingsViewModel @Inject constructor(
    private val checkIsUserAdminRemoteUseCase: CheckIsUserAdminRemoteUseCase,
    getUserUseCase: GetUserUseCase,
    private val appConfigRepository: AppConfigRepository,
) : ViewModel() {

    /**
     * Both flags stay false until the first combined value passes through onEach, which runs
     * before the value reaches observers of data.
     */
    var isAdmin: Boolean = false
        private set
    var isGiftCodeEnable: Boolean = false
        private set

    val data: LiveData<SettingsData> = getUserUseCase.execute()
        .combine(appConfigRepository.getAppReviewModeConfig()) { user, appReviewModeConfig ->
            SettingsData(
                user = user,
                appReviewMode = appReviewModeConfig?.enable == true,
            )
        }
        .onEach {
            // [Update gift code enable status]
            isGiftCodeEnable = appConfigRepository.getGiftCodeEnable()
            // [Update admin status]
            isAdmin = checkIsUserAdminRemoteUseCase.execute()
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope.coroutineContext)
}
