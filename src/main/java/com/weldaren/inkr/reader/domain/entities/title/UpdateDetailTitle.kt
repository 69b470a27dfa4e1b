/*
 * Carries the title fields an update detail needs as an immutable Title; as a data class, its
 * equality, hashing and copy cover every constructor property.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * audienceList, dailyRank and releaseFrequency carry no override, so Title does not declare them;
 * omitted chapter counts and coin prices become 0, not null.
 */
data class UpdateDetailTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    val releaseFrequency: Int?,
    override val latestChapterPublishedDate: Date?,
    override val lastUpdated: Date,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    override val monetizationModel: MonetizationModel? = null,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean? = null,
    override val ageRating: AgeRating? = null,
) : Title
