/*
 * Holds one title's catalogue fields together with its social counters as nullable longs, so a
 * missing count stays null instead of reading as zero. One object satisfies Title and four badge
 * and store interfaces, so it can go to any code expecting one of those views without conversion.
 * As a plain class, not a data class, two instances with equal fields are not equal.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Parameters without defaults, isExplicit through styleOrigin among them, must be passed even when
 * null. Omitted chapter counts and coin prices become 0, while other omitted optionals become
 * null. keyGenres, the counters, releaseFrequency and bulkDiscountEnable are not interface
 * members.
 */
class TitleWithSocialStats(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    val keyGenres: List<Genre>,
    val read: Long?,
    val pageReadCount: Long?,
    val liked: Long?,
    val subscribed: Long?,
    val realTimeRead: Long?,
    val releaseFrequency: Int?,
    override val audienceList: List<String>? = null,
    override val dailyRank: Long? = null,
    override val monetizationModel: MonetizationModel? = null,
    override val ageRating: AgeRating? = null,
    override val enableSmartZoom: Boolean? = null,
    val bulkDiscountEnable: Boolean? = null,
    override val firstChapterFirstPublishedDate: Date? = null,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val isExplicit: Boolean?,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val allTimeRank: Long?,
    override val styleOrigin: StyleOrigin?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
) : Title, BadgeTitle, StoreBadgeTitle, StoreViewingRestrictionTitle, StoreTitleAccess
