/*
 * Turns a synced library entry into an UpdateTitle by merging its own user data (last opened, add
 * date, new and unread chapter counts) with catalog data from a fetched IKTitle and an optional
 * thumbnail. The mapping succeeds only when the title has a name, release status, published
 * chapter count and update time; otherwise it yields null. Optional raw values such as age rating,
 * style origin, monetization type and scheduled configs are converted to domain types only when
 * present.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import java.util.Date

data class LibrarySyncedTitleWithUpdatedChapters(
    override val oid: String,
    val lastOpened: Date?,
    val addDate: Date,
    val numOfNewChapters: Int,
    val numOfUnreadChapters: Int
) : LibrarySyncedModel {

    /**
     * The oid, lastOpened, addDate and chapter counters come from this entry, while every other
     * populated field comes from ikTitle, so the caller must pass the IKTitle matching this oid.
     */
    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): UpdateTitle? {
        // These four checks let the compiler smart-cast the fields to non-null below, which is why
        // totalPublishedChapters can call toInt directly.
        if (
            ikTitle.name != null &&
            ikTitle.releaseStatus != null &&
            ikTitle.totalPublishedChapters != null &&
            ikTitle.updatedAt != null
        ) {
            // monetizationModel, shareLink and bulkDiscountEnable are set to null here rather than
            // read from ikTitle; a missing thumbnail gives a null thumbnailImage.
            return UpdateTitle(
                id = ikTitle.oid,
                name = ikTitle.name,
                thumbnailImage = ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                status = TitleStatus.fromValue(ikTitle.releaseStatus),
                numOfChapters = ikTitle.totalPublishedChapters.toInt(),
                lastUpdated = ikTitle.updatedAt,
                latestChapterPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                monetizationModel = null,
                lastOpened = lastOpened,
                addDate = addDate,
                numOfNewChapters = numOfNewChapters,
                numOfUnreadChapters = numOfUnreadChapters,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters,
                shareLink = null,
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    // Each scheduled config is wrapped only when the raw value is non-null;
                    // otherwise the field stays null.
                    TitleScheduledMonetizationConfig(it)
                },
                monetizationType = ikTitle.monetizationType?.let { MonetizationType.fromString(it) },
                dailyRank = ikTitle.dailyRank,
                allTimeRank = ikTitle.allTimeRank,
                ageRating = ikTitle.ageRating?.let { AgeRating.fromValue(it) },
                enableSmartZoom = ikTitle.enableSmartZoom,
                bulkDiscountEnable = null,
                firstChapterFirstPublishedDate = ikTitle.firstChapterFirstPublishedDate,
                styleOrigin = ikTitle.styleOrigin?.let { StyleOrigin.fromValue(it) },
                isExplicit = ikTitle.isExplicit,
                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                    ChapterScheduledMonetizationConfig(it)
                },
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice
            )
        }
        // Reached when any required field is missing, for example a title whose updatedAt is null.
        return null
    }
}
