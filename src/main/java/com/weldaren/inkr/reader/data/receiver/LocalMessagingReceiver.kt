package com.weldaren.inkr.reader.data.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Posts the notification that LocalNotificationImpl scheduled with AlarmManager, under the id it
 * was scheduled with.
 */
class LocalMessagingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("LOCAL_NOTIFICATION", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("LOCAL_NOTIFICATION")
        } ?: return
        val notificationId = intent.getIntExtra("NOTIFICATION_ID", 0)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }
}
