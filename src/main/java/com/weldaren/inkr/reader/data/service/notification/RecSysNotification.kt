/*
 * Builds a system notification from a push message's data map, and may set the inbox badge and tag
 * the deep link before doing so. getNotification checks the required keys and stores the id and
 * channel that the overridden properties return. It then blocks on a coroutine that reads the deep
 * link's host to decide the badge and the analytics location. createNotification wraps the
 * possibly rewritten link in a back-stack PendingIntent and loads the image synchronously.
 * notificationId and channelId hold 0 and an empty string until getNotification has run.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.flavorDeeplink

import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

class RecSysNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : INKRNotification() {
    /**
     * This getter reads a mutable field, so it reflects the last message passed to getNotification
     * on this instance.
     */
    override val notificationId: Int
        get() = _notificationId

    private var _notificationId: Int = 0

    override val channelId: String
        get() = _channelId

    private var _channelId: String = ""

    /**
     * This and the use case below are looked up lazily from the application's Hilt entry point on
     * first access, not injected through the constructor.
     */
    private val badgeRepository: BadgeRepository by lazy {
        EntryPoints
            .get(HiltGlobal.application, HiltUpdateEntryPoints::class.java)
            .badgeRepository
    }

    private val getFWAConfigUseCase: GetFWAConfigUseCase by lazy {
        EntryPoints
            .get(HiltGlobal.application, HiltUpdateEntryPoints::class.java)
            .getFWAConfigUseCase
    }

    override fun getNotification(remoteMessage: RemoteMessage): Notification? {
        val data = remoteMessage.data
        // A missing title, body, deepLink, image or pid key makes the method return null, so no
        // notification is built; messageID alone is optional.
        val title = data["title"] ?: return null
        val message = data["body"] ?: return null
        val deepLink = data["deepLink"] ?: return null
        val image = data["image"] ?: return null
        val messageId = data["messageID"]
        val pid = data["pid"] ?: return null

        // Equal pid strings give equal ids, and createNotification also uses this value as the
        // PendingIntent request code.
        _notificationId = pid.hashCode()
        _channelId = "RecSys"
        var locationName: String? = null
        var uri = Uri.parse(deepLink)

        // Blocks the calling thread until the badge writes and the config fetch finish, so the
        // link is final before the notification is built.
        runBlocking {
            try {
                // A link with any other scheme passes through unchanged, with no badge set and no
                // location name.
                if (uri.scheme != context.resources.flavorDeeplink()) {
                    return@runBlocking
                }

                // A link without a host is left unchanged in the same way.
                when (uri.host ?: return@runBlocking) {
                    "inbox" -> {
                        badgeRepository.setInboxBadge(true)
                        locationName = "inbox_notification"
                    }

                    "commentDetail" -> {
                        badgeRepository.setInboxBadge(true)
                        locationName = "comment_notification"
                        uri = uri.buildUpon()
                            .appendQueryParameter("analyticLocation", locationName)
                            .build()
                    }

                    "fwa" -> {
                        badgeRepository.setInboxBadge(true)

                        val url = uri.getQueryParameter("url")
                        // Only the first emission of the config flow is read; an empty flow gives
                        // null, and then neither prefix check below can match.
                        val result = getFWAConfigUseCase.execute().firstOrNull()

                        // If data holds some other non-null type, the cast throws, and the catch
                        // below logs it.
                        val challengeConfig = (result?.data as FWAConfigWrapper?)?.challengeConfig
                        val challengeUrl = challengeConfig?.url
                        // This is a prefix match: for example, url a/b/c matches a challenge url
                        // of a/b.
                        if (challengeConfig != null &&
                            !url.isNullOrEmpty() &&
                            !challengeUrl.isNullOrEmpty() &&
                            url.startsWith(challengeUrl)
                        ) {
                            locationName = "challenge_notification"
                            uri = uri.buildUpon()
                                .appendQueryParameter("analyticLocation", locationName)
                                .build()
                        }

                        val commentConfig = (result?.data as FWAConfigWrapper?)?.commentConfig
                        val commentUrl = commentConfig?.url
                        if (commentConfig != null &&
                            !url.isNullOrEmpty() &&
                            !commentUrl.isNullOrEmpty() &&
                            url.startsWith(commentUrl)
                        ) {
                            // This check runs after the challenge check, so when both prefixes
                            // match, the comment location name is the one kept.
                            locationName = "comment_notification"
                            uri = uri.buildUpon()
                                .appendQueryParameter("analyticLocation", locationName)
                                .build()
                        }
                    }

                    else -> {
                        // Ignore
                    }
                }
            } catch (e: Throwable) {
                // Changes made before the failure stay in place, such as a badge already set or a
                // parameter already appended.
                Log.e("RecSysNotification", "Error when parsing deep link")
            }
        }

        return createNotification(
            title = title,
            message = message,
            messageId = messageId,
            deepLink = uri.toString(),
            image = image,
            locationName = locationName
        )
    }

    /**
     * Tapping the notification opens MainActivity with the deep link as its data and the message
     * id and location name as extras.
     */
    private fun createNotification(
        title: String,
        message: String,
        messageId: String?,
        deepLink: String,
        image: String,
        locationName: String?
    ): Notification {
        val resultIntent = Intent(context, MainActivity::class.java).apply {
            data = Uri.parse(deepLink)
            putExtra("message_id", messageId)
            putExtra("location_name", locationName)
        }
        // getPendingIntent can return null, hence the nullable type; FLAG_UPDATE_CURRENT replaces
        // the extras of an existing PendingIntent that has the same request code.
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(resultIntent)
            getPendingIntent(
                notificationId,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Glide's get blocks until the image loads; any failure gives a null bitmap, and the
        // notification is still built without a picture.
        val bitmap: Bitmap? = try {
            val bitmapSize = MiscUtils.dpToPx(context, 520f).toInt()
            Glide.with(context)
                .asBitmap()
                .override(bitmapSize, bitmapSize)
                .load(image)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }

        // bigLargeIcon(null) hides the large icon in the expanded view so that only the big
        // picture shows there.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.vector_ic_app_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(resultPendingIntent)
            .setLargeIcon(bitmap)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null as Bitmap?)
            )
            .setShowWhen(true)
            .setAutoCancel(true)
            .build()
    }
}
