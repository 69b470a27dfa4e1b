/*
 * Gives the fixed set of fields to request when loading chapter data, in one place. Each call
 * builds a new read-only list in the order shown, covering essentials, reading progress,
 * monetization, comments and pricing fields.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

object ChapterRequestFieldUtils {

    fun getRequestFieldsForChapter(): List<ChapterRequestField> {
        return listOf(
            ChapterRequestField.Essential,
            ChapterRequestField.BasicInfo,
            ChapterRequestField.Thumbnail,
            ChapterRequestField.ReadingProgress,
            ChapterRequestField.MonetizationInfo,
            ChapterRequestField.AllowSubscriberBundlePurchase,
            ChapterRequestField.CommentInfo,
            ChapterRequestField.DiscountPrice,
            ChapterRequestField.ComingSoon,
            ChapterRequestField.SubscriberEndedAt,
            ChapterRequestField.IsFirstOnINKR
        )
    }

}
