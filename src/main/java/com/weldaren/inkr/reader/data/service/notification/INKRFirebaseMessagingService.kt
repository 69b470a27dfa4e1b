/*
 * Receives Firebase data messages, chooses a builder by payload type, and posts the built
 * notification on that builder's channel only while the app is not in the foreground. Builders are
 * injected by Hilt, and onNewToken forwards token changes to the refresh dispatcher.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class INKRFirebaseMessagingService : Hilt_INKRFirebaseMessagingService() {
    @Inject
    lateinit var inkrNewChapterNotification: NewChapterNotification

    @Inject
    lateinit var inkrRecSysMessagePayload: RecSysNotification

    @Inject
    lateinit var inkrGemNotification: GemNotification

    @Inject
    lateinit var pushTokenRefreshDispatcher: PushTokenRefreshDispatcher

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data `type` selects the builder: "NEW_CHAPTER", "GEM_DROP", anything else is RecSys.
        try {
            // Messages without a type are ignored; a builder returning null also ends handling
            // without posting.
            val notificationType = remoteMessage.data["type"] ?: return
            val notification = getNotificationByType(notificationType)
            val resultNotification = notification.getNotification(remoteMessage) ?: return

            // Read channelId and notificationId only after getNotification, since a builder may
            // assign the id while building.
            val notificationManager =
                INKRNotificationManager.getInstance(applicationContext, notification.channelId)
            // While the app is in the foreground the message is dropped, not queued.
            if (!isAppInForeground()) {
                notificationManager.notify(notification.notificationId, resultNotification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("INKRFMessagingService onNewToken: %s", token)
        // runBlocking holds the service thread until onRefresh completes.
        runBlocking {
            pushTokenRefreshDispatcher.onRefresh()
        }
    }

    private fun getNotificationByType(type: String): INKRNotification =
        when (type) {
            "NEW_CHAPTER" -> inkrNewChapterNotification
            "GEM_DROP" -> inkrGemNotification
            else -> inkrRecSysMessagePayload
        }

    /**
     * True only when a process named as this package has foreground importance; a null process
     * list counts as background.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager = baseContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        runningProcesses?.let {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager
                        .RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.processName == baseContext.packageName
                ) {
                    return true
                }
            }
        }
        return false
    }
}
