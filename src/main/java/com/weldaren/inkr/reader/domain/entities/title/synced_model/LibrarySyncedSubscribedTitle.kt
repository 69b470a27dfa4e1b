/*
 * Pairs a synced subscribed-title entry with its fetched IKTitle and an optional thumbnail to
 * build a SubscribedTitle. The entry contributes addedAt, openDate and lastReadDate, and openDate
 * is null unless given. The rest comes from the IKTitle, and only when its name, release status,
 * published chapter count and update time are all present.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

data class LibrarySyncedSubscribedTitle(override val oid: String,
                                        val addedAt: Date,
                                        val openDate: Date? = null,
                                        val lastReadDate: Date?): LibrarySyncedModel{
    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): SubscribedTitle? {
        // This is the same four-field guard as the read-later mapping, so a null in any of them
        // yields null rather than a partial title.
        if (ikTitle.name != null && ikTitle.releaseStatus != null &&
            ikTitle.totalPublishedChapters != null && ikTitle.updatedAt != null){
            // The order differs from ReadLaterTitle: the latest chapter publish date and updatedAt
            // come before status and chapter count. Moving arguments between the two mappings must
            // keep each constructor's own order. Optional fields are converted only when non-null,
            // and the eighth argument is always null.
            return SubscribedTitle(ikTitle.oid,
                ikTitle.name,
                ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                ikTitle.latestChapterFirstPublishedDate,
                ikTitle.updatedAt,
                TitleStatus.fromValue(ikTitle.releaseStatus),
                ikTitle.totalPublishedChapters,
                null,
                addedAt,
                openDate,
                lastReadDate,
                ikTitle.totalCoinOnlyChapters,
                ikTitle.totalSubscriptionChapters,
                ikTitle.isRemovedFromSale,
                ikTitle.subscriberBundleEnabled,
                ikTitle.subscriberAccessTimeInSecs,
                ikTitle.titleScheduledMonetizationConfig?.let { TitleScheduledMonetizationConfig(it) },
                ikTitle.monetizationType?.let { MonetizationType.fromString(it) },
                ikTitle.chapterScheduledMonetizationConfig?.let { ChapterScheduledMonetizationConfig(it) },
                ikTitle.coinOnlyListedCoinPrice,
            ikTitle.listedCoinPrice,
            ikTitle.isExplicit,
            ikTitle.ageRating?.let { AgeRating.fromValue(it) })
        }
        return null
    }
}
