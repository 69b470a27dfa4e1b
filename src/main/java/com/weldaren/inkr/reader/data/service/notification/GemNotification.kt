/*
 * Turns a Gem push payload into a tappable system notification. getNotification picks a module
 * route from the payload and falls back to the app name when there is no title. It then sets
 * notificationId and passes the route to createNotification, which opens a Gem screen stacked on
 * top of the main screen. notificationId must be written before the PendingIntent is built,
 * because it is used as the request code there, so callers should read it only after
 * getNotification returns.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.flutter.GemFlutterActivity
import com.weldaren.inkr.reader.flutter.GemLinkParser
import com.weldaren.inkr.reader.presenter.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Notification surface for Gem campaigns.
 *
 * Payload keys: `route`, optional `titleId`, optional `deepLink`, optional `pid` (push id),
 * optional `title` / `body`.
 */
class GemNotification @Inject constructor(
    @param:ApplicationContext private val context: Context
) : INKRNotification() {

    /** Assigned when a notification is built: the hash of `pid` if present, otherwise of the route. */
    override var notificationId: Int = 0
        private set

    override val channelId: String = "RecSys"

    override fun getNotification(remoteMessage: RemoteMessage): Notification? {
        val data = remoteMessage.data
        val titleId = data["titleId"]
        // Route priority: explicit route, then a Gem deep link, then the title id.
        val moduleRoute = when {
            // For example "gem/title/42" becomes "title/42"; the leading slash is stripped only
            // after the "gem/" prefix, so "/gem/x" ends as "gem/x".
            !data["route"].isNullOrEmpty() ->
                data["route"]!!.removePrefix("gem/").removePrefix("/")
            !data["deepLink"].isNullOrEmpty() && GemLinkParser.isGemLink(data["deepLink"]!!) ->
                GemLinkParser.toModuleRoute(data["deepLink"]!!)
            // Reached only when neither a route nor a Gem deep link applies, so an empty title id
            // leaves nothing to open.
            titleId.isNullOrEmpty() -> return null
            else -> "title/$titleId"
        }
        // A route of "gem/" strips down to an empty string and is dropped here.
        if (moduleRoute.isEmpty()) return null

        // With no titleId, a route "title/42" yields "42"; a route without that prefix is passed
        // whole.
        val resolvedTitleId = titleId ?: moduleRoute.removePrefix("title/")
        val title = data["title"] ?: context.getString(R.string.inkr_comics_app_name)
        val body = data["body"] ?: ""
        notificationId = data["pid"]?.hashCode() ?: moduleRoute.hashCode()
        return createNotification(title, body, moduleRoute, resolvedTitleId)
    }

    private fun createNotification(
        title: String,
        body: String,
        moduleRoute: String,
        titleId: String
    ): Notification {
        val mainIntent = Intent(context, MainActivity::class.java)
        val gemIntent = GemFlutterActivity.newIntent(context, moduleRoute)
            .putExtra("com.weldaren.inkr.reader.flutter.FROM_NOTIFICATION_TITLE_ID", titleId)

        // Pressing back from the Gem screen lands on MainActivity; FLAG_UPDATE_CURRENT refreshes
        // the extras of an earlier PendingIntent with the same request code.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(mainIntent)
            addNextIntent(gemIntent)
            getPendingIntent(
                notificationId,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.vector_ic_app_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .build()
    }
}
