/*
 * Builds a single immutable title record from a raw IKTitle and answers whether that title is on
 * sale right now. The companion factory checks that five required raw fields are present, maps
 * enums and configs, and fills the remaining gaps with fixed defaults. isOnSale reads the
 * scheduled title config against the system clock, so its result can change between calls on the
 * same instance.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset

import java.util.Date

/**
 * Data class, so equality, hashCode and copy cover every constructor field; the interface members
 * come from Title and BadgeTitle.
 */
data class ViewerTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val latestChapterPublishedDate: Date?,
    override val status: TitleStatus,
    override val lastUpdated: Date,
    override val numOfChapters: Int,
    val readingDirection: ReadingDirection,
    val readingStyle: ReadingStyle,
    val releaseFrequency: Int?,
    val subscribed: Long,
    val liked: Long,
    val enableSafeArea: Boolean,
    override val enableSmartZoom: Boolean,
    val pagesReadBeforeFullscreenAds: Int,
    val audienceList: List<String>? = null,
    override val dailyRank: Long? = null,
    override val monetizationModel: MonetizationModel?,
    val bulkDiscountEnable: Boolean,
    override val ageRating: AgeRating?,
    override val firstChapterFirstPublishedDate: Date?,
    val isRemovedFromSale: Boolean?,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    override val isExplicit: Boolean?,
    val shareLink: String?,
    val monetizationType: MonetizationType?,
    val originalLanguage: String?,
    val isINKRLocalized: Boolean?,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0
) : Title, BadgeTitle {
    // On sale while the current time lies within the scheduled config's start and end dates;
    // a missing date counts as 0.
    fun isOnSale(): Boolean {
        // The clock is read once so both bounds are compared against the same instant.
        val now = System.currentTimeMillis()
        // With no title config the block is skipped and the method returns false.
        titleScheduledMonetizationConfig?.let {
            // A missing end date becomes 0, which is never at or after the current time, so a
            // config without an end date is not on sale; with start 1000 and end 5000, a time of
            // 3000 is on sale and 6000 is not.
            return (it.startDate?.time
                ?: 0L) <= now && (it.endDate?.time ?: 0L) >= now
        }
        return false
    }

    companion object {
        /**
         * Returns null when any of the five checked fields is null; the checks also let the
         * compiler smart-cast those fields to non-null in the constructor call below.
         */
        fun fromIKTitle(ikTitle: IKTitle) = if (ikTitle.name != null &&
            ikTitle.releaseStatus != null &&
            ikTitle.totalPublishedChapters != null &&
            ikTitle.readingDirection != null &&
            ikTitle.readingStyle != null
        ) {
            // The thumbnail, release frequency, monetization model and share link are always null
            // here, and bulk discount is always false; a missing updatedAt falls back to the time
            // of conversion, while missing counts and flags become 0 or false.
            ViewerTitle(
                ikTitle.oid,
                ikTitle.name,
                null,
                ikTitle.latestChapterFirstPublishedDate,
                TitleStatus.fromValue(ikTitle.releaseStatus),
                ikTitle.updatedAt ?: Date(),
                ikTitle.totalPublishedChapters,
                ReadingDirection.fromValue(ikTitle.readingDirection),
                ReadingStyle.fromValue(ikTitle.readingStyle),
                null,
                ikTitle.subscribedCount ?: 0,
                ikTitle.likeCount ?: 0,
                ikTitle.enableSafeArea ?: false,
                ikTitle.enableSmartZoom ?: false,
                ikTitle.pagesReadBeforeFullscreenAds ?: 0,
                ikTitle.audienceList,
                ikTitle.dailyRank,
                monetizationModel = null,
                bulkDiscountEnable = false,
                ageRating = AgeRating.fromValue(ikTitle.ageRating),
                firstChapterFirstPublishedDate = ikTitle.firstChapterFirstPublishedDate,
                isRemovedFromSale = ikTitle.isRemovedFromSale,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters,
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    // Raw configs are wrapped only when present, so an absent config stays null.
                    TitleScheduledMonetizationConfig(
                        it
                    )
                },
                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                    // Same wrapping as the title config, so isOnSale is unaffected by this field.
                    ChapterScheduledMonetizationConfig(
                        it
                    )
                },
                isExplicit = ikTitle.isExplicit,
                shareLink = null,
                monetizationType = MonetizationType.fromString(ikTitle.monetizationType),
                originalLanguage = ikTitle.originalLanguage,
                isINKRLocalized = ikTitle.isINKRLocalized,
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice
            )
        } else null
    }


}
