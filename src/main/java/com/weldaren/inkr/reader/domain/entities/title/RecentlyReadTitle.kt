/*
 * Holds one recently read title as an immutable value, putting the catalog, store-access and
 * monetization fields required by Title, StoreTitleAccess and LibraryDataModel beside the reader's
 * last-read chapter, date and progress, so one object can be passed wherever any of those three
 * types is expected.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Being a data class, its equality and copy cover every field, including the Date values and the
 * progress map; when their arguments are left out, progress is 0f, the per-chapter map is empty,
 * both chapter counts are 0, and both coin prices start at 0 rather than null.
 */
data class RecentlyReadTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    val lastReadChapterName: String?,
    val lastReadChapterOrder: Int,
    val lastReadDate: Date,
    val chapterId: String,
    val progress: Float = 0f,
    val chapterProgresses: Map<String, Float> = emptyMap(),
    override val monetizationModel: MonetizationModel? = null,
    val isRemovedFromSale: Boolean?,
    override val totalCoinOnlyChapters: Int = 0,
    override val totalSubscriptionChapters: Int = 0,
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
