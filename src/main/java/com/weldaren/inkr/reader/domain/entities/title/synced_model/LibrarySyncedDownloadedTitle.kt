/*
 * Builds a DownloadedTitle from a synced downloaded-title record plus a fetched IKTitle and an
 * optional thumbnail, keeping the record's own modification date, download count and last-read
 * date. The same four-field null check used by the other synced models decides whether any title
 * is returned. Unlike the disliked variant, it also carries subscriber bundle settings and
 * scheduled monetization data, and each of these is wrapped in a domain type only when the raw
 * value is present.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * modifiedDate is required, while numberOfDownloaded and lastReadDate may be null and are copied
 * to the result unchanged.
 */
data class LibrarySyncedDownloadedTitle(
    override val oid: String,
    val modifiedDate: Date,
    val numberOfDownloaded: Int?,
    val lastReadDate: Date?
): LibrarySyncedModel {

    override fun mapToDataModel(
        ikTitle: IKTitle,
        ikThumbnailImage: IKImage?
    ): LibraryDataModel? {

        // A title missing name, releaseStatus, totalPublishedChapters or updatedAt maps to null,
        // so callers must handle a downloaded record that has no displayable title.
        return if (
            ikTitle.name == null
            || ikTitle.releaseStatus == null
            || ikTitle.totalPublishedChapters == null
            || ikTitle.updatedAt == null
        ) {
            null
        }
        else {
            // The declared return type is the LibraryDataModel interface, but the object built
            // here is always a DownloadedTitle, and its !! reads are guarded by the check above.
            DownloadedTitle(
                id = ikTitle.oid,
                thumbnailImage = ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                name = ikTitle.name!!,
                status = TitleStatus.fromValue(ikTitle.releaseStatus!!),
                numOfChapters = ikTitle.totalPublishedChapters!!,
                lastUpdated = ikTitle.updatedAt!!,
                latestChapterPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                monetizationModel = null,
                modifiedDate = modifiedDate,
                numberOfDownloaded = numberOfDownloaded,
                lastReadDate = lastReadDate,
                isRemovedFromSale = ikTitle.isRemovedFromSale,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    // Each nullable raw config or monetization type string is converted only when
                    // it is set, so an absent value stays null instead of reaching the constructor
                    // or fromString.
                    TitleScheduledMonetizationConfig(it)
                },
                monetizationType = ikTitle.monetizationType?.let {
                    MonetizationType.fromString(it)
                },
                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                    ChapterScheduledMonetizationConfig(it)
                },
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice,
                isExplicit = ikTitle.isExplicit,
                ageRating = ikTitle.ageRating?.let {
                    AgeRating.fromValue(it)
                },
            )
        }
    }
}
