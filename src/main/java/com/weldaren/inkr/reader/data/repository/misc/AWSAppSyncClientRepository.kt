package com.weldaren.inkr.reader.data.repository.misc

import android.content.Context
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import kotlinx.coroutines.runBlocking

/**
 * Holds the one AppSync client of the app. Requests carry the signed-in user's ID token, asked
 * for on each request so a refreshed token is used.
 */
class AWSAppSyncClientRepository(
    private val context: Context,
    private val userRepository: UserRepository,
) {
    private val client: AWSAppSyncClient by lazy {
        AWSAppSyncClient.builder()
            .context(context.applicationContext)
            .serverUrl(ServerSetting.rewrite(SERVER_URL))
            .oidcAuthProvider {
                runCatching { runBlocking { userRepository.getActiveToken() } }.getOrNull()
            }
            .build()
    }

    fun getAppSyncClient(): AWSAppSyncClient = client

    companion object {
        private const val SERVER_URL = "https://appsync-api.reader.example/graphql"
    }
}
