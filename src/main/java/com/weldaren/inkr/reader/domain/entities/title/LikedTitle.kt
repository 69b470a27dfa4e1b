/*
 * Represents one liked title as an immutable data class that implements Title, StoreTitleAccess
 * and LibraryDataModel. The same value can therefore be passed to code expecting any of these
 * three types, and the data class generates equality and copy.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Only addedDate, lastReadDate and isRemovedFromSale are not overrides. The three defaulted
 * parameters come before isExplicit and ageRating, which have no defaults, so a call that skips a
 * default must name the later arguments. Both prices default to 0, not null.
 */
data class LikedTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    override val monetizationModel: MonetizationModel?,
    val addedDate: Date,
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
