/*
 * Specializes SharedPreferenceLiveData for Long values by reading the key through
 * sharedPrefs.getLong.
 */
package com.weldaren.inkr.reader.utils

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
    sharedPrefs: SharedPreferences,
    key: String
) : SharedPreferenceLiveData<Long>(sharedPrefs, key) {
    override fun getValueFromPreferences(key: String): Long {
        return sharedPrefs.getLong(key)
    }
}
