/*
 * Declares the core read-only fields of a title model and extends Mappable. id, name, lastUpdated,
 * status and numOfChapters must always be present. The thumbnail, latest chapter date,
 * monetization model, chapter counts, prices and ratings may be null.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.util.Date

interface Title : Mappable {
    val id: String
    val name: String
    val thumbnailImage: ImageAsset?
    val latestChapterPublishedDate: Date?
    val lastUpdated: Date
    val status: TitleStatus
    val numOfChapters: Int
    val monetizationModel: MonetizationModel?
    val totalSubscriptionChapters: Int?
    val totalCoinOnlyChapters: Int?
    val listedCoinPrice: Int?
    val coinOnlyListedCoinPrice: Int?
    val isExplicit: Boolean?
    val ageRating: AgeRating?
}
