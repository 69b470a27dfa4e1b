/*
 * Names the SharedPreferences keys for the viewer settings and seeds their starting values. The
 * viewer setting repository reads and writes through these same constants and runs defaultValue
 * when it is created. Every key except BOOL__OPEN_INKR_VISION gets a seed here, so that one stays
 * absent until something writes it.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import android.content.SharedPreferences
import com.weldaren.inkr.reader.utils.put

class ViewerSettingConfig {

    companion object {
        const val BOOL__READING_DIRECTION = "viewer-reading-direction"
        const val BOOL__READING_MODE = "viewer-reading-mode"
        const val BOOL__LOCK_ORIENTATION = "viewer-lock-orientation"
        const val BOOL__ENABLE_DEVICE_BRIGHTNESS = "viewer-enable-device-brightness"
        const val INT___CUSTOM_BRIGHTNESS_LEVEL = "viewer-custom-brightness-level"
        const val BOOL__AUTO_READING_DIRECTION = "viewer-auto-reading-direction"
        const val BOOL__ENABLE_SAFE_AREA = "viewer-enable-safe-area"
        const val BOOL__ENABLE_SMART_ZOOM = "viewer-enable-smart-zoom"
        const val BOOL__AUTO_FOCUS_ON_NEW_PAGE = "viewer-auto-focus-on-new-page"
        const val BOOL__HIGHLIGHT_FOCUS_AREA = "viewer-highlight-focus-area"
        const val BOOL__OPEN_INKR_VISION = "viewer-open-inkr-vision"

        /**
         * Each key is written only when contains reports it absent. Values a user has already
         * changed therefore survive any number of calls, and running this on a store that is
         * already seeded writes nothing. Every write goes through the imported put helper, one key
         * at a time.
         */
        fun defaultValue(sharedPreferences: SharedPreferences) {
            if (sharedPreferences.contains(BOOL__READING_DIRECTION).not()) {
                sharedPreferences.put(BOOL__READING_DIRECTION, true)
            }
            if (sharedPreferences.contains(BOOL__READING_MODE).not()) {
                sharedPreferences.put(BOOL__READING_MODE, false)
            }
            if (sharedPreferences.contains(BOOL__LOCK_ORIENTATION).not()) {
                sharedPreferences.put(BOOL__LOCK_ORIENTATION, false)
            }
            if (sharedPreferences.contains(BOOL__ENABLE_DEVICE_BRIGHTNESS).not()) {
                sharedPreferences.put(BOOL__ENABLE_DEVICE_BRIGHTNESS, true)
            }
            // The brightness level is the only integer key seeded here; it starts at -1 instead of
            // a boolean, so it has to be read back as an Int.
            if (sharedPreferences.contains(INT___CUSTOM_BRIGHTNESS_LEVEL).not()) {
                sharedPreferences.put(INT___CUSTOM_BRIGHTNESS_LEVEL, -1)
            }
            if (sharedPreferences.contains(BOOL__AUTO_READING_DIRECTION).not()) {
                sharedPreferences.put(BOOL__AUTO_READING_DIRECTION, true)
            }
            if (sharedPreferences.contains(BOOL__ENABLE_SAFE_AREA).not()) {
                sharedPreferences.put(BOOL__ENABLE_SAFE_AREA, true)
            }
            if (sharedPreferences.contains(BOOL__ENABLE_SMART_ZOOM).not()) {
                sharedPreferences.put(BOOL__ENABLE_SMART_ZOOM, false)
            }
            if (sharedPreferences.contains(BOOL__AUTO_FOCUS_ON_NEW_PAGE).not()) {
                sharedPreferences.put(BOOL__AUTO_FOCUS_ON_NEW_PAGE, true)
            }
            if (sharedPreferences.contains(BOOL__HIGHLIGHT_FOCUS_AREA).not()) {
                sharedPreferences.put(BOOL__HIGHLIGHT_FOCUS_AREA, true)
            }
        }
    }
}
