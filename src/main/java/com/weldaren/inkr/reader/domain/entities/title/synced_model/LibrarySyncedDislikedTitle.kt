/*
 * Turns a synced disliked-title library record, which holds an oid with added and last-read dates,
 * into a DislikedTitle by joining it with a fetched IKTitle and an optional thumbnail image. The
 * result is null when the IKTitle lacks any of four required fields.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * Holds library-side state only; every catalog field of the result comes from the IKTitle passed
 * to mapToDataModel.
 */
data class LibrarySyncedDislikedTitle(
    override val oid: String,
    val addedDate: Date,
    val lastReadDate: Date?
): LibrarySyncedModel {

    override fun mapToDataModel(
        ikTitle: IKTitle,
        ikThumbnailImage: IKImage?
    ): DislikedTitle? {

        // If any one of these four fields is null, the whole title is rejected: an IKTitle with a
        // name, status and chapter count but no updatedAt yields null, not a partial
        // DislikedTitle.
        return if (
            ikTitle.name == null
            || ikTitle.releaseStatus == null
            || ikTitle.totalPublishedChapters == null
            || ikTitle.updatedAt == null
        ) {
            null
        }
        else {
            // The non-null asserts below rely on the check above, optional fields are passed on as
            // they are, and monetizationModel is always null.
            DislikedTitle(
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
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice,
                isExplicit = ikTitle.isExplicit,
                ageRating = ikTitle.ageRating?.let {
                    // The age rating is converted only when present, so a missing rating stays
                    // null.
                    AgeRating.fromValue(it)
                },
            )
        }
    }

}
