/*
 * Specializes SharedPreferenceLiveData for String values by reading the key through
 * sharedPrefs.getString.
 */
package com.weldaren.inkr.reader.utils

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String
) : SharedPreferenceLiveData<String>(sharedPrefs, key) {
    override fun getValueFromPreferences(key: String): String {
        return sharedPrefs.getString(key)
    }
}
