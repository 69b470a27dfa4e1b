/*
 * Specializes SharedPreferenceLiveData for string sets by reading the key through
 * sharedPrefs.getStringSet.
 */
package com.weldaren.inkr.reader.utils

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(
    sharedPrefs: SharedPreferences,
    key: String
) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key) {
    override fun getValueFromPreferences(key: String): Set<String> {
        return sharedPrefs.getStringSet(key)
    }
}
