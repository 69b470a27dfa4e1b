/*
 * An immutable value holding a title's display, chapter-count, date and monetization data, filling
 * both the Title and LibrarySyncedModel contracts. It adds its own addedDate and an optional
 * removed-from-sale flag.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import java.util.Date

/**
 * The nullable chapter-count and coin-price fields default to 0, while the monetization,
 * removed-from-sale, explicit and age-rating fields default to null.
 */
data class FinishedTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date,
    override val monetizationModel: MonetizationModel? = null,
    val addedDate: Date,
    val isRemovedFromSale: Boolean? = null,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean? = null,
    override val ageRating: AgeRating? = null,
    override val oid: String = ""
) : Title, LibrarySyncedModel {
    /**
     * Returns null whatever ikTitle and ikThumbnailImage hold, so callers get no LibraryDataModel
     * from a FinishedTitle and must handle null.
     */
    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): LibraryDataModel? {
        return null
    }
}
