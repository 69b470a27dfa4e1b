/*
 * Holds one title entry as an immutable data class that fills the Title and LibraryDataModel
 * contracts and adds its own added date, last-read date and removed-from-sale flag.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Only the two coin prices default to 0; every other property, nullable or not, must be passed
 * when constructing.
 */
data class DislikedTitle(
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
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean?,
    override val ageRating: AgeRating?
) : Title, LibraryDataModel
