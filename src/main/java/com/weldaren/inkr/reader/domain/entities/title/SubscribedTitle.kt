/*
 * Holds one subscribed title as a data class with read-only properties. It joins the Title fields
 * and the StoreTitleAccess settings, and adds its own addedAt, openDate, lastReadDate and
 * isRemovedFromSale. Being a data class, equals, hashCode, toString and copy cover every
 * constructor property, so two instances differing only in lastReadDate are unequal.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset

import java.util.Date

/**
 * openDate, chapterScheduledMonetizationConfig and both coin prices are the only parameters with
 * defaults. The prices default to 0, not null, so a caller that omits them gets a zero price
 * rather than an unknown one.
 */
data class SubscribedTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val latestChapterPublishedDate: Date?,
    override val lastUpdated: Date,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val monetizationModel: MonetizationModel?,
    val addedAt: Date,
    val openDate: Date? = null,
    val lastReadDate: Date?,
    override val totalCoinOnlyChapters: Int?,
    override val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean?,
    override val ageRating: AgeRating?,
) : Title, StoreTitleAccess, LibraryDataModel
