/*
 * Turns a DomainChapter into a map from storage column name to new value, covering only the column
 * groups named by the requested fields. Each ChapterRequestField case writes its own fixed set of
 * keys, so the map's keys show which columns a caller should touch. String values go through
 * DatabaseUtils.sqlEscapeString, which wraps them in single quotes and doubles any inner quote, so
 * they come out as SQL literal text, while numbers and nulls are left as they are.
 */
package com.weldaren.inkr.reader.data.mapper.chapter

import android.database.DatabaseUtils
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

internal fun DomainChapter.changedFields(
    titleId: String,
    requestFields: List<ChapterRequestField>,
    gson: Gson
): Map<String, Any?> {
    // With a blank id or no requested fields there is nothing to address or write, so an empty map
    // comes back.
    if (this.id.isEmpty() || requestFields.isEmpty()) return emptyMap()

    val values = HashMap<String, Any?>().apply {
        // A field listed twice just writes the same keys with the same values again; ParentTitle
        // adds no key at all.
        requestFields.forEach { field ->
            when (field) {
                is ChapterRequestField.BasicInfo -> {
                    this["published"] = this@changedFields.publishedDate?.time
                    this["totalPages"] = this@changedFields.numOfPages
                }

                is ChapterRequestField.ComingSoon -> {
                    this["schedulePublishDate"] = this@changedFields.schedulePublishDate?.time
                }

                is ChapterRequestField.Essential -> {
                    this["id"] = DatabaseUtils.sqlEscapeString(this@changedFields.id)
                    this["titleId"] = DatabaseUtils.sqlEscapeString(titleId)
                    // The key carries backquotes because order is an SQL keyword.
                    this["`order`"] = this@changedFields.order
                    this["name"] = DatabaseUtils.sqlEscapeString(this@changedFields.name)
                }

                is ChapterRequestField.MonetizationInfo -> {
                    this["coinPrice"] = this@changedFields.coinPrice
                    this["originalCoinPrice"] = this@changedFields.originalCoinPrice
                    this["nonMemberCoinPrice"] = this@changedFields.nonMemberCoinPrice
                    this["inkrExtraCoinPrice"] = this@changedFields.inkrExtraCoinPrice
                    // A null or false flag is stored as 0 here, whereas the
                    // AllowSubscriberBundlePurchase and IsFirstOnINKR cases keep null as null.
                    this["isPurchasedByCoin"] = if (this@changedFields.isPurchasedByCoin == true) 1 else 0
                    this["isPurchasedBySubs"] = if (this@changedFields.isPurchasedBySubs == true) 1 else 0
                    // Stream values are serialized as a JSON array and then escaped; a null list
                    // stays null instead of becoming the text null.
                    this["revenueStreams"] = this@changedFields.revenueStreams?.map { it.value }?.let { gson.toJson(it) }
                        ?.let { DatabaseUtils.sqlEscapeString(it) }
                }

                is ChapterRequestField.Thumbnail -> {
                    // A LoadableImageEntity is serialized even when thumbnail is null, giving JSON
                    // built from a null url and avgColor, so this column is always written.
                    this["thumbnail"] =
                        gson.toJson(
                            LoadableImageEntity(
                                url = this@changedFields.thumbnail?.url,
                                avgColor = this@changedFields.thumbnail?.color
                            )
                        )
                            ?.let { DatabaseUtils.sqlEscapeString(it) }
                }

                is ChapterRequestField.ReadingProgress -> {
                    this["progress"] = this@changedFields.readingProgress
                }

                is ChapterRequestField.DiscountPrice -> {
                    this["discountedPrice"] = this@changedFields.discountedPrice
                }

                is ChapterRequestField.AllowSubscriberBundlePurchase -> {
                    this["allowSubscriberBundlePurchase"] =
                        this@changedFields.allowSubscriberBundlePurchase?.let { if (it) 1 else 0 }
                }

                is ChapterRequestField.SubscriberEndedAt -> {
                    this["subscriberAccessEndedAt"] = this@changedFields.subscriberAccessEndedAt?.time
                }

                is ChapterRequestField.ParentTitle -> Unit

                is ChapterRequestField.CommentInfo -> {
                    this["commentThread"] = this@changedFields.commentThreadId?.let { DatabaseUtils.sqlEscapeString(it) }
                    this["commentCount"] = this@changedFields.commentCount
                }

                is ChapterRequestField.IsFirstOnINKR -> {
                    this["isFirstOnINKR"] = this@changedFields.isFirstOnINKR?.let { if (it) 1 else 0 }
                }
            }
        }
    }
    return values
}
