package com.weldaren.inkr.reader.utils

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.SubscriptionInfo
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle

private fun chapterNameWithFallback(name: String?, order: Int, context: Context?): String =
    name?.takeIf { it.isNotBlank() }
        ?: context?.getString(R.string.chapter_name_fallback, order.toString())
        ?: order.toString()

/**
 * The chapter's name, or "Chapter <order>" when it has none.
 */
fun Chapter.nameWithFallback(context: Context?): String =
    chapterNameWithFallback(name, order, context)

fun RecentlyReadTitle.lastReadChapterNameWithFallback(context: Context?): String =
    chapterNameWithFallback(lastReadChapterName, lastReadChapterOrder, context)

private fun Chapter.isReadableWithSubscription(): Boolean =
    !isLocked ||
            revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true ||
            revenueStreams?.contains(RevenueStream.AD) == true

/**
 * What a subscription unlocks among these chapters: all of them, or how many.
 */
fun List<Chapter>.subscriptionInfo(): SubscriptionInfo {
    val readable = count { it.isReadableWithSubscription() }
    return if (readable == size) SubscriptionInfo.CanReadAll else SubscriptionInfo.CanRead(readable)
}

/**
 * Chapters the user may download: unlocked or bought ones, and subscription chapters for
 * INKR Extra subscribers.
 */
fun List<Chapter?>.downloadableChapter(isSubscriber: Boolean): List<Chapter> =
    filterNotNull().filter { chapter ->
        !chapter.isLocked ||
                chapter.isPurchasedByCoin == true ||
                chapter.isPurchasedBySubs == true ||
                (isSubscriber && chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true)
    }
