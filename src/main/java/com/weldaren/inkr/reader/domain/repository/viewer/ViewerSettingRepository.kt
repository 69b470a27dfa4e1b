/*
 * Declares viewer settings as read and write pairs. Each setting is read as a Flow and written
 * through a plain setter. The orientation lock is the exception: it is flipped by
 * toggleLockOrientation rather than set.
 */
package com.weldaren.inkr.reader.domain.repository.viewer

import kotlinx.coroutines.flow.Flow

interface ViewerSettingRepository {
    fun isDeviceBrightness(): Flow<Boolean>
    fun isAutoFocusOnNewPage(): Flow<Boolean>
    fun isEnableSmartZoom(): Flow<Boolean>
    fun isEnableSafeArea(): Flow<Boolean>
    fun brightnessValue(): Flow<Int>
    fun isEnableHighlightFocusArea(): Flow<Boolean>
    fun isHorizontal(): Flow<Boolean>
    fun isLockOrientation(): Flow<Boolean>
    fun setEnableDeviceBrightness(isEnable: Boolean)
    fun setEnableSmartZoom(enable: Boolean)
    fun setEnableSafeArea(isEnable : Boolean)
    fun setAutoFocusOnNewPage(enable: Boolean)
    fun setBrightnessValue(brightness: Int)
    fun setEnableHighlightFocusArea(enable: Boolean)
    fun setReadingMode(isHorizontal: Boolean)
    fun userOpenInkrVision(chapterId: String): Flow<Boolean>
    /**
     * Takes a nullable chapter id, while the matching reader takes a non-null one.
     */
    fun setUserOpenInkrVision(chapterId: String?)
    fun toggleLockOrientation()
}
