/*
 * Lists the chapter data a caller can ask for as a closed set of singleton markers plus
 * ParentTitle. ParentTitle nests a title request, so chapter fields and parent-title fields are
 * chosen in one value, and allFields gives a ready-made selection.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue

sealed class ChapterRequestField : RequestField {
    object Essential : ChapterRequestField()
    object Thumbnail : ChapterRequestField()
    object BasicInfo : ChapterRequestField()
    object MonetizationInfo : ChapterRequestField()
    object DiscountPrice : ChapterRequestField()
    object SubscriberEndedAt : ChapterRequestField()
    object AllowSubscriberBundlePurchase : ChapterRequestField()
    object ComingSoon : ChapterRequestField()
    object CommentInfo : ChapterRequestField()
    object IsFirstOnINKR : ChapterRequestField()
    object ReadingProgress : ChapterRequestField()
    /**
     * A data class rather than an object, so two ParentTitle values with equal requests compare
     * equal.
     */
    data class ParentTitle(val dataRequestingValue: DataRequestingValue<TitleRequestField>) :
        ChapterRequestField()

    companion object {
        /**
         * Built once, on first access. It names ten of the twelve cases, leaving out
         * ReadingProgress and ParentTitle, and its order differs from the declaration order.
         */
        val allFields: List<ChapterRequestField> by lazy {
            listOf(
                Essential,
                Thumbnail,
                BasicInfo,
                ComingSoon,
                MonetizationInfo,
                DiscountPrice,
                SubscriberEndedAt,
                AllowSubscriberBundlePurchase,
                CommentInfo,
                IsFirstOnINKR
            )
        }
    }
}
