/*
 * Converts a synced liked-title record, holding an oid with added and last-read dates, into a
 * LikedTitle by merging it with a fetched IKTitle and an optional thumbnail. It applies the same
 * four-field null check as the downloaded and disliked variants and returns null when that check
 * fails. Its fields match the downloaded mapping, except that addedDate replaces modifiedDate and
 * the download count, so it also carries subscriber and scheduled monetization data.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * addedDate is required, while lastReadDate may be null and is passed on unchanged.
 */
data class LibrarySyncedLikedTitle(
    override val oid: String,
    val addedDate: Date,
    val lastReadDate: Date?
): LibrarySyncedModel {

    override fun mapToDataModel(
        ikTitle: IKTitle,
        ikThumbnailImage: IKImage?
    ): LibraryDataModel? {

        // For example, an IKTitle whose totalPublishedChapters is null returns null here, even if
        // every other field is filled.
        return if (
            ikTitle.name == null
            || ikTitle.releaseStatus == null
            || ikTitle.totalPublishedChapters == null
            || ikTitle.updatedAt == null
        ) {
            null
        }
        else {
            // The object is built as a LikedTitle but returned through the LibraryDataModel
            // interface, monetizationModel is always null, and the !! reads depend on the check
            // above.
            LikedTitle(
                id = ikTitle.oid,
                thumbnailImage = ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                name = ikTitle.name!!,
                status = TitleStatus.fromValue(ikTitle.releaseStatus!!),
                numOfChapters = ikTitle.totalPublishedChapters!!,
                lastUpdated = ikTitle.updatedAt!!,
                latestChapterPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                monetizationModel = null,
                addedDate = addedDate,
                lastReadDate = lastReadDate,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters,
                isRemovedFromSale = ikTitle.isRemovedFromSale,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    // Nested configs and the monetization type string are mapped only when
                    // present, and absent ones stay null.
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
