/*
 * Re-registers the device for push delivery: it reads the user's active token and subscribes it
 * through the push service only when that token is present and non-empty.
 */
package com.weldaren.inkr.reader.data.service.notification

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.service.push.PushService

import javax.inject.Inject

class PushTokenRefreshDispatcher @Inject constructor(
    private val pushService: PushService,
    private val userRepository: UserRepository
) {
    suspend fun onRefresh() {
        val token = userRepository.getActiveToken()
        if (token.isNullOrEmpty()) return
        pushService.subscribeDeviceTokenToUser(token)
    }
}
