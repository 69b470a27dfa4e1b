/*
 * Turns a push message about new chapters of a title into a system notification. getNotification
 * reads the message fields and stores the id and channel on the instance. It then blocks on a
 * coroutine that runs two update use cases, loads the chapters and the title through the ICD
 * client, and sends one tracking event per chapter id. Only when both lookups return data does
 * createNotification build the tap targets and start a cover image load, after which
 * buildNotification and createNotificationCompatInboxStyle assemble the result. Because
 * notificationId and channelId are instance state written by getNotification, the builders must be
 * reached through it.
 */
package com.weldaren.inkr.reader.data.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.firebase.messaging.RemoteMessage
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.use_case.update.RefreshTitleLatestChapterPublishedDateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCase
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UpdateInput
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import java.util.Locale
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class NewChapterNotification @Inject constructor(
    @ApplicationContext private val context: Context,
    private val icdClient: ICDClient,
) : INKRNotification() {

    /**
     * Replaced on each message with the hash of the "pid" field; it is also the request code of
     * every PendingIntent built for that notification, so a repeated pid maps to the same id.
     */
    override var notificationId = 0
    /**
     * Resolved from the Hilt entry point on first use rather than through the constructor; the
     * next use case is obtained the same way.
     */
    private val verifyUpdateTitlesUseCase: VerifyUpdateTitlesUseCase by lazy {
        EntryPoints.get(HiltGlobal.application, HiltUpdateEntryPoints::class.java).verifyUpdateTitlesUseCase
    }

    private val refreshTitleLatestChapterPublishedDateUseCase: RefreshTitleLatestChapterPublishedDateUseCase by lazy {
        EntryPoints.get(HiltGlobal.application, HiltUpdateEntryPoints::class.java).refreshTitleLatestChapterPublishedDateUseCase
    }

    /**
     * Starts empty and takes the message's "type" value in getNotification; buildNotification
     * hands it to NotificationCompat.Builder, so it must be set before any notification is built.
     */
    override var channelId: String = ""

    /**
     * Returns null when title, newChapters, image, pid or type is missing, or when chapter or
     * title data can't be loaded; otherwise it returns a ready notification. It holds the calling
     * thread until the lookups finish.
     */
    override fun getNotification(remoteMessage: RemoteMessage): Notification? {
        val titleId = remoteMessage.data["title"] ?: return null
        // A value such as "a,b,c" becomes three ids; no trimming or filtering of empty entries is
        // done.
        val newChapterIds = remoteMessage.data["newChapters"]?.split(',') ?: return null
        val imageUrl = remoteMessage.data["image"] ?: return null
        val pid = remoteMessage.data["pid"] ?: return null
        notificationId = pid.hashCode()
        this.channelId = remoteMessage.data["type"] ?: return null
        var newChapters: List<IKChapter>? = null
        var titles: List<IKTitle>? = null
        // The two use cases run first and in this order, before the chapter and title lookups;
        // results leave the block only through the newChapters and titles variables.
        runBlocking {
            refreshTitleLatestChapterPublishedDateUseCase.execute(listOf(titleId))
            verifyUpdateTitlesUseCase.execute(listOf(titleId))
            newChapters = icdClient.getPreferredLocalIKObjects<IKChapter>(
                newChapterIds,
                ChapterRequestField.allFields
            ) {
                // Predicate sent with the request: one chapter per requested id, each with a
                // non-empty name. If the flow emits nothing, firstOrNull gives null and
                // newChapters stays null.
                it.size == newChapterIds.size && it.all { chapter -> !chapter.name.isNullOrEmpty() }
            }.firstOrNull()?.successData()
            titles = icdClient.getPreferredLocalIKObjects<IKTitle>(
                listOf(titleId),
                listOf(TitleRequestField.Essential)
            ) {
                // Likewise, the title result must be non-empty, and each entry needs a non-empty
                // oid and name.
                it.isNotEmpty() && it.all { title -> title.oid.isNotEmpty() && !title.name.isNullOrEmpty() }
            }.firstOrNull()?.successData()
            // Tracking needs a known title name and sends one event per requested chapter id, even
            // when the chapter lookup came back empty.
            val titleName = titles?.firstOrNull()?.name
            if (!titleName.isNullOrEmpty()) {
                newChapterIds.forEach {
                    FirebaseTrackingHelper.sendTrackingEvent(
                        UpdateInput.TitleUpdateReceive(
                            titleId,
                            titleName,
                            it
                        )
                    )
                }
            }
        }
        // Both lists must be non-empty; for example, titles found but newChapters null yields no
        // notification, though tracking events may already have been sent.
        return if (!newChapters.isNullOrEmpty() && !titles.isNullOrEmpty()) {
            val titleNameValue = titles!!.first().name ?: ""
            createNotification(
                titleId,
                titleNameValue,
                newChapters!!,
                imageUrl
            )
        } else {
            null
        }
    }

    private fun createNotification(
        titleId: String,
        titleName: String,
        newChapters: List<IKChapter>,
        imageUrl: String
    ): Notification {
        // Bottom of the back stack, opening the main screen on its updates tab.
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("initial_tab", MainActivity.InitialTab.UPDATES)
            putExtra("start_from_notification", true)
        }
        val webtoonIntent = Intent(context, StoreTitleInfoActivity::class.java).apply {
            putExtra("title_id", titleId)
            putExtra("NOTIFICATION_ID", notificationId)
            putExtra("location_name", "update_notification")
            putExtra("is_open_from_notification", true)
        }
        // Reader for the first chapter in the list only; later chapter ids are not passed.
        val readingActivity = Intent(context, ComicViewerActivity::class.java).apply {
            putExtra("title_id", titleId)
            putExtra("chapter_id", newChapters.firstOrNull()?.oid)
            putExtra("location_name", "update_notification")
            putExtra("is_open_from_notification", true)
            putExtra("NOTIFICATION_ID", notificationId)
        }
        // One builder is extended in place. The first PendingIntent gets the stack main → title
        // detail; the reader is then appended, so the second gets main → title detail → reader,
        // and backing out of the reader passes through the title screen.
        val stackBuilder = TaskStackBuilder.create(context).apply {
            addNextIntentWithParentStack(homeIntent)
            addNextIntent(webtoonIntent)
        }
        val webtoonPendingIntent =
            stackBuilder.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        // This mutates the same builder, so it must come after webtoonPendingIntent is created.
        val readingPendingIntent = stackBuilder.apply {
            addNextIntent(readingActivity)
        }.let {
            it.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // With a single new chapter a tap opens the reader; with two or more it opens the title
        // detail. The two actions added later keep both targets reachable.
        val itemPendingIntent = (if (newChapters.size == 1) readingPendingIntent else webtoonPendingIntent)
        val numOfChapter = newChapters.size
        // The cover is requested as a 72 dp square, converted to pixels for the device.
        val size = MiscUtils.dpToPx(context, 72f).toInt()
        // submit starts the load and returns a future; the bitmap is awaited only in
        // buildNotification.
        val glideBuilder = Glide.with(context)
            .asBitmap()
            .override(size, size)
            .load(imageUrl)
            .submit()
        return buildNotification(
            titleName,
            newChapters,
            numOfChapter,
            glideBuilder,
            itemPendingIntent,
            webtoonPendingIntent,
            readingPendingIntent
        )
    }

    private fun buildNotification(
        titleName: String,
        newChapters: List<IKChapter>,
        numOfChapter: Int,
        glideBuilder: FutureTarget<Bitmap>,
        itemPendingIntent: PendingIntent,
        otherPendingIntent: PendingIntent,
        readingPendingIntent: PendingIntent,
    ): Notification {
        // The plural form is chosen by the chapter count, e.g. 3 picks the form for several with 3
        // as its argument, then lowercased with the US locale.
        val numberOfNewChapter = context.resources.getQuantityString(
            R.plurals.new_chapters_count,
            numOfChapter,
            numOfChapter
        ).lowercase(Locale.US)
        // The get call on the future blocks until the cover loads; a failed load raises
        // ExecutionException and the notification is built without a large icon.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.vector_ic_app_icon)
            .setContentTitle(titleName)
            .setContentText(numberOfNewChapter)
            .setLargeIcon(try { glideBuilder.get() } catch (e: ExecutionException) { null })
            .setStyle(
                createNotificationCompatInboxStyle(
                    titleName,
                    newChapters,
                    numOfChapter,
                    numberOfNewChapter
                )
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(itemPendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .addAction(
                0,
                context.resources.getString(R.string.common_read_now).uppercase(Locale.US),
                readingPendingIntent
            )
            .addAction(
                0,
                context.resources.getString(R.string.view_detail).uppercase(Locale.US),
                otherPendingIntent
            )
            .build()
    }

    /**
     * Builds the expanded view: a heading chosen by count and formatted with the title name, an
     * optional count line, then chapter lines.
     */
    private fun createNotificationCompatInboxStyle(
        titleName: String,
        newChapters: List<IKChapter>,
        numOfChapter: Int,
        numberOfNewChapter: String
    ) =
        NotificationCompat.InboxStyle()
            .setBigContentTitle(
                context.resources.getQuantityString(
                    R.plurals.title_has_new_chapter,
                    numOfChapter,
                    titleName
                )
            )
            .apply<NotificationCompat.InboxStyle> {
                // The count line appears only when there are several chapters; a single chapter
                // gets just its own line.
                if (numOfChapter > 1) {
                    addLine(
                        context.resources.getQuantityString(
                            R.plurals.title_has_been_published,
                            numOfChapter,
                            numberOfNewChapter
                        )
                    )
                }
                // Show at most three chapters, then a summary line for the rest
                for ((index, chapter) in newChapters.withIndex()) {
                    // Caps the list at three chapters. With five, indexes 0 to 2 add their names,
                    // then index 3 adds the "and more" line with 5 - 3 = 2 and stops; with exactly
                    // three the loop ends before index 3.
                    if (index == 3 && numOfChapter > 3) {
                        addLine(
                            context.resources.getString(
                                R.string.and_more_new_chapters,
                                numOfChapter - 3
                            )
                        )
                        break
                    }
                    // Each chapter uses the singular form of the same plural resource, with the
                    // chapter name as argument.
                    addLine(
                        context.resources.getQuantityString(
                            R.plurals.title_has_been_published,
                            1,
                            chapter.name
                        )
                    )
                }
            }

}
