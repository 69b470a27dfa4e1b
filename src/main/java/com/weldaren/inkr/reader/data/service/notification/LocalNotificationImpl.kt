/*
 * Builds local notifications and has AlarmManager deliver each one, ready-made, to
 * LocalMessagingReceiver, which gets it as the "LOCAL_NOTIFICATION" extra along with an id. Each
 * kind of alarm is keyed by the hash of a string: the title id for release sneak peeks, and fixed
 * constants for daily free ink and weekly free unlock. Every removal or lookup has to rebuild the
 * same receiver intent with the same request code to find what was scheduled. Android matches
 * PendingIntents by component and request code and ignores extras, so the rebuilt intents need no
 * extras.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.receiver.LocalMessagingReceiver
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import java.util.Calendar
import java.util.Locale

class LocalNotificationImpl(private val context: Context) : LocalNotification() {
    /**
     * FLAG_CANCEL_CURRENT drops any matching PendingIntent and creates a fresh one, so the new
     * extras replace the old ones. FLAG_IMMUTABLE keeps receivers from filling in the intent.
     */
    private val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE

    override fun scheduleNotification(
        titleId: String,
        titleName: String,
        thumbnailURL: String?,
        deltaTime: Long
    ) {
        // The notification is built before scheduling, so the image download happens now, on the
        // caller's thread.
        val notification = createNotification(
            titleId = titleId,
            titleName = titleName,
            imageUrl = thumbnailURL
        )
        val notificationIntent = Intent(context, LocalMessagingReceiver::class.java)
        // This is the same hash used as the broadcast request code below. Scheduling the same
        // title again replaces its pending alarm, because AlarmManager.set cancels any earlier
        // alarm with a matching PendingIntent.
        notificationIntent.putExtra("NOTIFICATION_ID", titleId.hashCode())
        notificationIntent.putExtra("LOCAL_NOTIFICATION", notification)
        val pendingIntent =
            PendingIntent.getBroadcast(context, titleId.hashCode(), notificationIntent, flag)
        // Elapsed realtime keeps counting during sleep and ignores wall-clock changes. With
        // deltaTime 3600000, the alarm fires one hour from now.
        val futureInMillis = SystemClock.elapsedRealtime() + deltaTime
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Kotlin's indexed-set operator here calls AlarmManager.set(type, triggerAt, operation).
        alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis] = pendingIntent
    }

    /**
     * Only the pending alarm is cancelled; unlike remove, a notification already on screen stays.
     */
    override fun removeScheduleNotification(titleId: String) {
        val notificationIntent = Intent(context, LocalMessagingReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(context, titleId.hashCode(), notificationIntent, flag)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The PendingIntent is cancelled and the alarm is cleared, so the broadcast can no longer
        // be sent.
        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)
    }

    private fun createNotification(
        titleId: String,
        titleName: String,
        imageUrl: String?
    ): Notification {
        // A null imageUrl joins the string as "null". Both stacks below share this code but target
        // different activities, so their PendingIntents stay distinct.
        val requestCode = (titleId + "_" + titleName + "_" + imageUrl).hashCode()
        val activityIntent = Intent(context, MainActivity::class.java)
        activityIntent.putExtra("initial_tab", MainActivity.InitialTab.HOME)
        activityIntent.putExtra("start_from_notification", true)
        val viewDetailIntent = Intent(context, StoreTitleInfoActivity::class.java)
        viewDetailIntent.putExtra("title_id", titleId)
        viewDetailIntent.putExtra("NOTIFICATION_ID", titleId.hashCode())
        viewDetailIntent.putExtra("NOTIFICATION_SNEAK_PEEK", true)
        viewDetailIntent.putExtra(
            "location_name",
            "release_notification"
        )

        val openViewerIntent = Intent(context, ComicViewerActivity::class.java)
        openViewerIntent.putExtra("title_id", titleId)
        openViewerIntent.putExtra(
            "location_name",
            "release_notification"
        )
        openViewerIntent.putExtra("NOTIFICATION_SNEAK_PEEK", true)
        openViewerIntent.putExtra("NOTIFICATION_ID", titleId.hashCode())

        // Tapping gives a back stack of MainActivity on the HOME tab with the detail screen on
        // top. Back from the detail screen returns to home.
        val viewDetailPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(activityIntent)
            addNextIntent(viewDetailIntent)
            getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // This is the same stack, with the viewer on top instead of the detail screen.
        val viewerPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(activityIntent)
            addNextIntent(openViewerIntent)
            getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        return buildNotification(
            titleName = titleName,
            imageUrl = imageUrl,
            viewDetailPendingIntent = viewDetailPendingIntent,
            viewerPendingIntent = viewerPendingIntent
        )
    }

    private fun buildNotification(
        titleName: String,
        imageUrl: String?,
        viewDetailPendingIntent: PendingIntent?,
        viewerPendingIntent: PendingIntent?,
    ): Notification {
        // get() blocks until Glide returns a bitmap scaled to 72dp square. Any failure, including
        // a null URL, leaves the icon null, and the notification is then built without a picture.
        val icon =
            try {
                val size =
                    MiscUtils.dpToPx(context, 72F).toInt()
                Glide.with(context)
                    .asBitmap()
                    .override(size, size)
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }

        // The same bitmap is used as the large icon and the big picture. bigLargeIcon(null) hides
        // the large icon while the notification is expanded, and the cast picks the Bitmap
        // overload. Tapping the body and the second action both open the detail screen, while the
        // "read now" action opens the viewer.
        return NotificationCompat.Builder(context, "LOCAL-SNEAK-PEAK")
            .setSmallIcon(R.drawable.vector_ic_app_icon)
            .setContentTitle(context.getString(R.string.sneak_peek_notification_title, titleName))
            .setContentText(context.getString(R.string.sneak_peek_notification_msg))
            .setLargeIcon(icon)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(icon)
                    .bigLargeIcon(null as Bitmap?)
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Set the intent that fires when the user taps the notification.
            .setContentIntent(viewDetailPendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .addAction(
                0,
                context.resources.getString(R.string.common_read_now).uppercase(Locale.US),
                viewerPendingIntent
            ).addAction(
                0,
                context.resources.getString(R.string.view_detail).uppercase(Locale.US),
                viewDetailPendingIntent
            ).build()
    }

    /**
     * Any exception is recorded to Crashlytics and leaves no alarm set.
     */
    override fun scheduleFreeInk() {
        try {
            val activityIntent = Intent(context, MainActivity::class.java)
            activityIntent.putExtra("open_earn_ink_deeplink", true)
            activityIntent.putExtra("start_from_notification", true)
            val viewDetailPendingIntent: PendingIntent =
                TaskStackBuilder.create(context).run {
                    addParentStack(MainActivity::class.java)
                    addNextIntentWithParentStack(activityIntent)
                    // The request code is the same constant hash used for the broadcast and for
                    // removal.
                    getPendingIntent("LOCAL_DAILY_FREE_INK_NOTI_ID".hashCode(), flag)
                }
            val calendar = Calendar.getInstance()
            var title = context.getString(R.string.daily_free_ink_weekday_noti_title)
            var msg = context.getString(R.string.daily_free_ink_weekday_noti_msg)
            // The day of the week is read at scheduling time, not at firing time. A call on Friday
            // fires Saturday at 00:01 and shows the weekend text.
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            // The notification fires the next day, so Friday and Saturday lead to a weekend message.
            if (day == Calendar.FRIDAY || day == Calendar.SATURDAY) {
                title = context.getString(R.string.daily_free_ink_weekend_noti_title)
                msg = context.getString(R.string.daily_free_ink_weekend_noti_msg)
            }
            val notification =
                NotificationCompat.Builder(context, "LOCAL-DAILY_FREE_INK")
                    .setSmallIcon(R.drawable.vector_ic_app_icon)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    // Set the intent that fires when the user taps the notification.
                    .setContentIntent(viewDetailPendingIntent)
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .build()
            val notificationIntent = Intent(context, LocalMessagingReceiver::class.java)
            notificationIntent.putExtra("NOTIFICATION_ID", "LOCAL_DAILY_FREE_INK_NOTI_ID".hashCode())
            notificationIntent.putExtra("LOCAL_NOTIFICATION", notification)
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    "LOCAL_DAILY_FREE_INK_NOTI_ID".hashCode(),
                    notificationIntent,
                    flag
                )

            // Fires tomorrow at minute 1 of hour 0. Calendar.HOUR_OF_DAY is the 24-hour field, and
            // seconds and millis are cleared. Called at 15:30:20 or at 09:10:05, this gives
            // tomorrow 00:01:00.
            val calendarNotify = Calendar.getInstance()
            // Adding one DATE rolls over month and year, so the last day of a month moves to the
            // first of the next.
            calendarNotify.add(Calendar.DATE, 1)
            calendarNotify.set(Calendar.HOUR_OF_DAY, 0)
            calendarNotify.set(Calendar.MINUTE, 1)
            calendarNotify.set(Calendar.SECOND, 0)
            calendarNotify.set(Calendar.MILLISECOND, 0)

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP follows the wall clock, so if the user changes the device time, the
            // firing moment moves with it, unlike the elapsed-realtime alarm above.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendarNotify.timeInMillis, pendingIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun removeFreeInkNotification() {
        remove(
            "LOCAL_DAILY_FREE_INK_NOTI_ID".hashCode(),
            "LOCAL-DAILY_FREE_INK"
        )
    }

    /**
     * Cancels the pending alarm for id and dismisses any notification already shown with that id.
     * Passing the channel lets INKRNotificationManager be obtained for it. Failures are only
     * recorded to Crashlytics.
     */
    private fun remove(id: Int, channelID: String) {
        try {
            val notificationIntent = Intent(context, LocalMessagingReceiver::class.java)
            // With FLAG_CANCEL_CURRENT this call also cancels any existing matching PendingIntent
            // before making the one cancelled below.
            val pendingIntent = PendingIntent.getBroadcast(context, id, notificationIntent, flag)
            val notificationManager =
                INKRNotificationManager.getInstance(context.applicationContext, channelID)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
            // This id equals the NOTIFICATION_ID extra sent with the broadcast.
            notificationManager.cancel(id)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun removeWeeklyFreeUnlock() {
        remove(
            "LOCAL_WEEKLY_FREE_UNLOCK_NOTI_ID".hashCode(),
            "LOCAL-WEEKLY-FREE-UNLOCK"
        )
    }

    override fun isContainsWeeklyFreeUnlock(): Boolean {
        val notificationIntent = Intent(context, LocalMessagingReceiver::class.java)
        // Only looks up an existing broadcast; nothing is created or cancelled.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                "LOCAL_WEEKLY_FREE_UNLOCK_NOTI_ID".hashCode(),
                notificationIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )
        // FLAG_NO_CREATE returns null when nothing matches, so this is false once remove has
        // cancelled the weekly free unlock intent.
        return pendingIntent != null
    }
}
