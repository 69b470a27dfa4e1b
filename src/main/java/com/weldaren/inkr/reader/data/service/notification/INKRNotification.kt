/*
 * Contract each push builder fulfils: build a Notification from a RemoteMessage, or return null to
 * skip, plus the id and channel to post it under.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.ExecutionException

abstract class INKRNotification {
    abstract val notificationId: Int
    abstract val channelId: String

    @Throws(InterruptedException::class, ExecutionException::class)
    abstract fun getNotification(remoteMessage: RemoteMessage): Notification?
}
