/*
 * Holds one catalog title's data as an immutable value and implements Title, so it can go wherever
 * a Title is expected. Next to the interface fields it carries tid, readingStyle and
 * readingDirection, which only callers holding this concrete type can read.
 */
package com.weldaren.inkr.reader.domain.entities.title.cms

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * The count and price fields default to 0, while monetizationModel, isExplicit and ageRating
 * default to null. The generated equals compares every constructor field, so two instances with
 * the same id but a different tid are unequal.
 */
data class CMSCatalogTitle(
        val tid: String,
        override val id: String,
        override val name: String,
        override val thumbnailImage: ImageAsset?,
        override val status: TitleStatus,
        override val numOfChapters: Int,
        override val latestChapterPublishedDate: Date?,
        override val lastUpdated: Date,
        val readingStyle: String?,
        val readingDirection: String?,
        override val monetizationModel: MonetizationModel? = null,
        override val totalCoinOnlyChapters: Int? = 0,
        override val totalSubscriptionChapters: Int? = 0,
        override val coinOnlyListedCoinPrice: Int? = 0,
        override val listedCoinPrice: Int? = 0,
        override val isExplicit: Boolean? = null,
        override val ageRating: AgeRating? = null
) : Title
