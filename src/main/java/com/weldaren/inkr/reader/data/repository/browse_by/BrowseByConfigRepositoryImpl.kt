/*
 * Fetches and activates Firebase Remote Config values from a coroutine, suspending until the task
 * finishes and printing, rather than propagating, any failure.
 */
package com.weldaren.inkr.reader.data.repository.browse_by

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository

class BrowseByConfigRepositoryImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
) : BaseRemoteConfigRepository(remoteConfig) {

    override suspend fun fetchAndActivate() {
        try {
            remoteConfig.fetchAndActivate().await()
        } catch(error: Exception) {
            error.printStackTrace()
        }
    }
}
