/*
 * Gives the settings panel the two smart zoom flags from ViewerSettingRepository and writes
 * changes back to it. Each read flow runs its upstream on the IO dispatcher. It is then turned
 * into an observable value scoped to viewModelScope, so collection stops when the view model is
 * cleared.
 */
package com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class ViewerSmartZoomSettingsViewModel @Inject constructor(
    private val viewerSettingRepository: ViewerSettingRepository
): ViewModel() {

    private val isAutoFocusOnNewPage = viewerSettingRepository.isAutoFocusOnNewPage()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    fun isAutoFocusOnNewPage() = isAutoFocusOnNewPage

    private val isHighlightFocusArea = viewerSettingRepository.isEnableHighlightFocusArea()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    fun isHighlightFocusArea() = isHighlightFocusArea

    fun setAutoFocusOnNewPage(autoFocus: Boolean) {
        // Plain call on the caller's thread; the value read above changes only if the repository
        // flow emits the new setting.
        viewerSettingRepository.setAutoFocusOnNewPage(autoFocus)
    }

    fun setHighlightFocusArea(highlight: Boolean) {
        viewerSettingRepository.setEnableHighlightFocusArea(highlight)
    }

}
