/*
 * Holds a title as an immutable value that implements three interfaces at once, so one instance
 * can be passed wherever a Title, StoreTitleAccess or LibraryDataModel is expected.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Only modifiedDate, numberOfDownloaded, lastReadDate and isRemovedFromSale are declared here
 * rather than overridden; as a data class, equality and copy() cover every constructor field, and
 * callers may omit only the chapter schedule config (defaults to null) and the two chapter totals
 * and two coin prices (default to 0).
 */
data class DownloadedTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    override val monetizationModel: MonetizationModel?,
    val modifiedDate: Date,
    val numberOfDownloaded: Int?,
    val lastReadDate: Date?,
    val isRemovedFromSale: Boolean?,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean?,
    override val ageRating: AgeRating?,
): Title, StoreTitleAccess, LibraryDataModel
