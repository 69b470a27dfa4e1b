package com.weldaren.inkr.reader.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Writes with apply(). A null value removes the key.
 */
fun SharedPreferences.put(key: String, value: Any?) {
    val editor = edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw IllegalArgumentException("Unsupported preference type ${value::class.java.name}")
    }
    editor.apply()
}

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}

fun SharedPreferences.getString(key: String): String = getString(key, "") ?: ""

fun SharedPreferences.getBoolean(key: String): Boolean = getBoolean(key, false)

fun SharedPreferences.getLong(key: String): Long = getLong(key, 0L)

fun SharedPreferences.getStringSet(key: String): Set<String> = getStringSet(key, null) ?: emptySet()

/**
 * Emits the stored value on collection, then again each time the key is written or removed.
 */
private fun <T> SharedPreferences.preferenceFlow(key: String, read: SharedPreferences.(String) -> T): Flow<T> =
    callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == key || changedKey == null) {
                trySend(prefs.read(key))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        send(read(key))
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }

fun SharedPreferences.stringFlow(key: String): Flow<String> = preferenceFlow(key) { getString(it) }

fun SharedPreferences.intFlow(key: String): Flow<Int> = preferenceFlow(key) { getInt(it, 0) }

fun SharedPreferences.longFlow(key: String): Flow<Long> = preferenceFlow(key) { getLong(it) }

fun SharedPreferences.booleanFlow(key: String): Flow<Boolean> = preferenceFlow(key) { getBoolean(it) }
