/*
 * Pairs a library read-later entry, synced by oid, with its fetched IKTitle and an optional
 * thumbnail to build a ReadLaterTitle. The entry supplies only the dates it owns, addedDate and
 * lastReadDate, and every other field comes from the IKTitle. The title is built only when the
 * IKTitle carries a name, release status, published chapter count and update time.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

data class LibrarySyncedReadLaterTitle(override val oid: String,
                                       val addedDate: Date,
                                       val lastReadDate: Date?): LibrarySyncedModel{
    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): ReadLaterTitle? {
        // All four fields are checked in one condition so that smart casts let them pass as
        // non-null. If any one is null, for example a title without updatedAt, no title is built.
        if (ikTitle.name != null && ikTitle.releaseStatus != null &&
            ikTitle.totalPublishedChapters != null && ikTitle.updatedAt != null){
            // Arguments are positional, so their order must match the ReadLaterTitle constructor.
            // Optional IKTitle fields are converted only when present and stay null otherwise, and
            // the eighth argument is always null.
            return ReadLaterTitle(ikTitle.oid,
                ikTitle.name,
                ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                TitleStatus.fromValue(ikTitle.releaseStatus),
                ikTitle.totalPublishedChapters,
                ikTitle.updatedAt,
                ikTitle.latestChapterFirstPublishedDate,
                null,
                addedDate,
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
        // Callers get null rather than a partly filled title.
        return null
    }
}
