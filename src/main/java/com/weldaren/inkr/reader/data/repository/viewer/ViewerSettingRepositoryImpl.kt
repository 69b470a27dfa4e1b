/*
 * Stores and exposes the viewer settings through the viewer SharedPreferences held by
 * SharedPreferencesRepository, using the ViewerSettingConfig keys. Each setter writes a single key
 * through the put helper, and each reader returns a Flow built by the booleanFlow, intFlow or
 * stringFlow helper on the same key. Construction starts seeding default values in the background.
 * The per-chapter vision flag keeps a JSON map of chapter ids under one key, and Gson parses that
 * map on every read and write.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.utils.booleanFlow
import com.weldaren.inkr.reader.utils.getBoolean
import com.weldaren.inkr.reader.utils.intFlow
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ViewerSettingRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : ViewerSettingRepository {

    /**
     * Seeding runs on Dispatchers.IO in GlobalScope, so it is not tied to any lifecycle and the
     * constructor returns before it finishes; a read made straight away may find keys that are not
     * seeded yet.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            ViewerSettingConfig.defaultValue(sharedPreferences())
        }
    }

    private val gson by lazy {
        Gson()
    }

    override fun setReadingMode(isHorizontal: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__READING_MODE, isHorizontal)
    }

    /**
     * Reads the stored value and writes its negation, so a stored false becomes true. The read
     * goes through viewerSettingSharedPreferences directly, which is the same object
     * sharedPreferences() returns.
     */
    override fun toggleLockOrientation() {
        val isLockOrientation = sharedPreferencesRepository.viewerSettingSharedPreferences
            .getBoolean(ViewerSettingConfig.BOOL__LOCK_ORIENTATION)
        sharedPreferences().put(
            ViewerSettingConfig.BOOL__LOCK_ORIENTATION,
            !isLockOrientation
        )
    }

    override fun setEnableDeviceBrightness(isEnable: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__ENABLE_DEVICE_BRIGHTNESS, isEnable)
    }

    override fun setBrightnessValue(brightness: Int) {
        sharedPreferences().put(ViewerSettingConfig.INT___CUSTOM_BRIGHTNESS_LEVEL, brightness)
    }

    override fun setEnableSafeArea(isEnable: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__ENABLE_SAFE_AREA, isEnable)
    }

    override fun setEnableSmartZoom(enable: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__ENABLE_SMART_ZOOM, enable)
    }

    override fun isLockOrientation(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__LOCK_ORIENTATION)

    override fun isDeviceBrightness(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__ENABLE_DEVICE_BRIGHTNESS)

    override fun brightnessValue(): Flow<Int> {
        return sharedPreferences().intFlow(ViewerSettingConfig.INT___CUSTOM_BRIGHTNESS_LEVEL)
    }

    override fun isHorizontal(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__READING_MODE)

    override fun isEnableSafeArea(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__ENABLE_SAFE_AREA)

    override fun isEnableSmartZoom(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__ENABLE_SMART_ZOOM)

    override fun setAutoFocusOnNewPage(enable: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__AUTO_FOCUS_ON_NEW_PAGE, enable)
    }

    override fun setEnableHighlightFocusArea(enable: Boolean) {
        sharedPreferences().put(ViewerSettingConfig.BOOL__HIGHLIGHT_FOCUS_AREA, enable)
    }

    override fun isAutoFocusOnNewPage(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__AUTO_FOCUS_ON_NEW_PAGE)
    override fun isEnableHighlightFocusArea(): Flow<Boolean> =
        sharedPreferences().booleanFlow(ViewerSettingConfig.BOOL__HIGHLIGHT_FOCUS_AREA)

    /**
     * The stringFlow emission only acts as a trigger: each one re-reads the stored string, parses
     * it and reports whether chapterId is a key, ignoring the Boolean stored with it. An empty or
     * missing string makes Gson return null, which falls back to an empty map, so the answer is
     * false. mapLatest cancels a parse still running when a newer emission arrives.
     */
    override fun userOpenInkrVision(chapterId: String): Flow<Boolean> {
        return sharedPreferences().stringFlow(ViewerSettingConfig.BOOL__OPEN_INKR_VISION).mapLatest {
            val data =
                sharedPreferences().getString(ViewerSettingConfig.BOOL__OPEN_INKR_VISION, "")
            val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
            val map: HashMap<String, Boolean> = gson.fromJson(data, type) ?: HashMap()
            map.containsKey(chapterId)
        }
    }

    /**
     * Null or empty ids are ignored, and an id that is already in the map causes no write.
     * Example: stored {"a":true} with chapterId "b" is rewritten as {"a":true,"b":true}, and a
     * second call with "b" changes nothing.
     */
    override fun setUserOpenInkrVision(chapterId: String?) {
        if (chapterId.isNullOrEmpty().not()) {
            val data =
                sharedPreferences().getString(ViewerSettingConfig.BOOL__OPEN_INKR_VISION, "")
            val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
            val map: HashMap<String, Boolean> = gson.fromJson(data, type) ?: HashMap()
            if (map.containsKey(chapterId).not()) {
                // The !! cannot fail here, because the isNullOrEmpty check above already excluded
                // null.
                map[chapterId!!] = true
                sharedPreferences().put(
                    ViewerSettingConfig.BOOL__OPEN_INKR_VISION,
                    gson.toJson(map)
                )
            }
        }
    }


    /**
     * Looked up again on every call instead of cached.
     */
    private fun sharedPreferences(): SharedPreferences {
        return sharedPreferencesRepository.viewerSettingSharedPreferences
    }
}
