/*
 * Holds one title's listing data as a value object that meets the Title, StoreBadgeTitle and
 * StoreViewingRestrictionTitle contracts, and adds its own genres, logotype banner, bulk-discount
 * flag and read counts.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, so two
 * instances with the same id are unequal once any rank or read count differs. The chapter-count
 * and price fields default to 0 but stay nullable, so a caller's explicit null stays null instead
 * of becoming 0. audienceList, dailyRank and monetizationModel default to null.
 */
data class FeatureTitle constructor(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val latestChapterPublishedDate: Date?,
    override val lastUpdated: Date,
    val genres: List<Genre>,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
    override val audienceList: List<String>? = null,
    override val dailyRank: Long? = null,
    override val monetizationModel: MonetizationModel? = null,
    override val allTimeRank: Long?,
    override val ageRating: AgeRating?,
    override val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    override val firstChapterFirstPublishedDate: Date?,
    override val styleOrigin: StyleOrigin?,
    val read: Long?,
    val pageReadCount: Long?,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val isExplicit: Boolean?,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0
) : Title, StoreBadgeTitle, StoreViewingRestrictionTitle
