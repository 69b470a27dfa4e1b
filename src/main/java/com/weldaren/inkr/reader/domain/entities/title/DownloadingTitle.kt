/*
 * Holds a title's listing data as an implementation of Title. Gson maps each annotated property
 * from the JSON key given in its SerializedName.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

data class DownloadingTitle(
    @SerializedName("id") override val id: String,
    @SerializedName("name") override val name: String,
    @SerializedName("thumbnail") override val thumbnailImage: ImageAsset,
    @SerializedName("status") override val status: TitleStatus,
    @SerializedName("numOfChapters") override val numOfChapters: Int,
    @SerializedName("lastUpdated") override val lastUpdated: Date,
    @SerializedName("latestChapterPublishedDate") override val latestChapterPublishedDate: Date,
    @SerializedName("monetizationModel") override val monetizationModel: MonetizationModel,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    override val isExplicit: Boolean? = null,
    override val ageRating: AgeRating? = null
) : Title
