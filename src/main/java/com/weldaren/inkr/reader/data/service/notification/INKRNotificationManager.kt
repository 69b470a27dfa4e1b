/*
 * Helpers that hand out a NotificationManagerCompat with its channel registered, and cancel a
 * notification named by an intent extra.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.weldaren.inkr.reader.R

class INKRNotificationManager {
    companion object {
        const val NOTIFICATION_SNEAK_PEEK = "NOTIFICATION_SNEAK_PEEK"

        fun getInstance(context: Context, channelId: String): NotificationManagerCompat {
            val notificationManager = NotificationManagerCompat.from(context)

            // Channels exist only from API 26; below that the manager is returned unchanged. Every
            // call re-registers the channel, which for an existing id keeps the user's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.resources.getString(R.string.inkr_comics_app_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        channelId,
                        name,
                        importance
                    )
                )
            }
            return notificationManager
        }

        fun cancelNotification(context: Context, intent: Intent) {
            // Without the extra nothing is cancelled; the -1 default is never used because
            // presence is checked first.
            if (intent.hasExtra("NOTIFICATION_ID")) {
                val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)
                NotificationManagerCompat.from(context).cancel(notificationId)
            }
        }
    }
}
