/*
 * Sets the minimal shape of a library entry, just an id and a name. Its companion holds one shared
 * list of TitleRequestField values.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField

interface LibraryDataModel {
    val id: String
    val name: String

    companion object {
        /**
         * The list is built on first access under the default synchronized lazy mode, then reused.
         * It pairs the essentials with thumbnail, release status, chapters, dates, monetization,
         * subscription, explicit and age-rating fields.
         */
        val requestFields: List<TitleRequestField> by lazy {
            listOf(
                TitleRequestField.Essential,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.ReleaseStatus,
                TitleRequestField.TotalPublishedChapters,
                TitleRequestField.LastUpdated,
                TitleRequestField.LatestChapterPublishedDate,
                TitleRequestField.MonetizationInfo,
                TitleRequestField.IsRemovedFromSale,
                TitleRequestField.SubscriberBundleEnabled,
                TitleRequestField.SubscriberAccessTimeInSecs,
                TitleRequestField.TitleScheduledMonetizationConfig,
                TitleRequestField.ChapterScheduledMonetizationConfig,
                TitleRequestField.IsExplicit,
                TitleRequestField.AgeRating
            )
        }
    }
}
