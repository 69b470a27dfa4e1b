/*
 * Wraps one FirebaseRemoteConfig for subclasses. Suspend methods await each Firebase task inside
 * runCatching, so any fetch, activate or reset failure is swallowed and never reaches callers.
 * Setters start their task without waiting for it. Getters read only activated values, so fetched
 * values reach them only after activate or fetchAndActivate runs.
 */
package com.weldaren.inkr.reader.data.repository.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.tasks.await

abstract class BaseRemoteConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * Open so subclasses can wrap it. The Boolean telling whether new values were activated is
     * discarded, and on failure the previously active values stay in use.
     */
    open suspend fun fetchAndActivate() {
        runCatching {
            remoteConfig.fetchAndActivate().await()
        }
    }

    suspend fun fetch() {
        runCatching {
            remoteConfig.fetch().await()
        }
    }

    /**
     * The interval given here applies to this call instead of the one in the config settings.
     */
    suspend fun fetch(minimumFetchIntervalInSeconds: Long) {
        runCatching {
            remoteConfig.fetch(minimumFetchIntervalInSeconds).await()
        }
    }

    suspend fun activate() {
        runCatching {
            remoteConfig.activate().await()
        }
    }

    suspend fun reset() {
        runCatching {
            remoteConfig.reset().await()
        }
    }

    /**
     * The returned task is not awaited, so the settings may not yet apply when this returns.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        remoteConfig.setConfigSettingsAsync(settings)
    }

    fun setDefaultsAsync(resId: Int) {
        remoteConfig.setDefaultsAsync(resId)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        remoteConfig.setDefaultsAsync(defaults)
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    fun getDouble(key: String): Double {
        return remoteConfig.getDouble(key)
    }

    fun getKeysByPrefix(key: String): Set<String> {
        return remoteConfig.getKeysByPrefix(key)
    }

    fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }

    fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue {
        return remoteConfig.getValue(key)
    }
}
