/*
 * Immutable title record that implements Title. Most of its constructor properties override that
 * interface, and it adds key genres, first-chapter date, audience list, daily rank and release
 * frequency. As a data class, its equality and copy cover every constructor property.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Chapter counts and coin prices default to 0, while the other optional fields default to null;
 * since the types are nullable, an explicit null can still be passed.
 */
data class BannerTitle (

    override val id: String,

    override val name: String,

    override val numOfChapters: Int,

    override val status: TitleStatus,

    override val thumbnailImage: ImageAsset?,

    val keyGenres: List<Genre>,

    override val latestChapterPublishedDate: Date?,

    val firstChapterFirstPublishedDate: Date?,

    override val lastUpdated: Date,

    val audienceList: List<String>? = null,

    val dailyRank: Long? = null,

    override val monetizationModel: MonetizationModel? = null,

    val releaseFrequency: Int? = null,

    override val totalCoinOnlyChapters: Int? = 0,

    override val totalSubscriptionChapters: Int? = 0,

    override val coinOnlyListedCoinPrice: Int? = 0,

    override val listedCoinPrice: Int? = 0,

    override val isExplicit: Boolean? = null,

    override val ageRating: AgeRating? = null

) : Title
