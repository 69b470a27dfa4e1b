/*
 * Turns a loosely filled title record, in which almost every field may be null, into the domain's
 * BasicTitle. The single map method checks a fixed set of required fields in order and returns
 * null at the first one that is missing or empty. Otherwise it copies the fields across, renaming
 * releaseStatus, totalPublishedChapters and genres to status, numOfChapters and keyGenres.
 * Requests for any class other than BasicTitle go to the Mappable default.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Every field except isAvailable is nullable, and several default to null, so an instance can be
 * built from partial data; isAvailable is not carried into BasicTitle by map.
 */
data class ICBasicTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val genres: List<Genre>?,
    val totalPublishedChapters: Int?,
    val releaseStatus: TitleStatus?,
    val latestChapterPublishedDate: Date?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    // Comment & Reaction.
    val commentThread: String?,
    // Flattened comment stats.
    val commentCount: Int?,
    val commentTotalCount: Int?,
    val audienceList: List<String>? = null,
    // Stats
    // Daily ranking of this title (null means not available).
    val dailyRank: Long? = null,
    val ageRating: AgeRating?,
    // Reader settings
    val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    val monetizationModel: MonetizationModel? = null,
    val firstChapterFirstPublishedDate: Date?,
    val releaseFrequency: Int?,
    // All time ranking of this title (null means not available).
    val allTimeRank: Long? = null,
    // How much time this title is read.
    val read: Long? = null,
    val pageReadCount: Long?,
    val coinOnlyListedCoinPrice: Int?,
    val listedCoinPrice: Int?,
    val totalCoinOnlyChapters: Int?,
    val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    val isExplicit: Boolean?,

    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val monetizationType: MonetizationType?,
    val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    val subscriberBundleEnabled: Boolean?
) : Mappable {
    // A BasicTitle is produced only when all of its required fields are present.
    override fun <Type> map(clazzType: Class<Type>): Type? =
        when (clazzType) {
            // The match uses exact class equality, so asking for a subclass or supertype of
            // BasicTitle takes the else branch instead.
            BasicTitle::class.java -> {
                // The closing cast to Type? is unchecked because Type is erased at runtime; it
                // holds here since a BasicTitle is returned only when clazzType is BasicTitle's
                // own class.
                @Suppress("UNCHECKED_CAST")
                when {
                    // isNullOrEmpty rejects both null and an empty id, so either one yields null
                    // rather than a title; passing this check also lets id be used as non-null in
                    // the constructor call.
                    id.isNullOrEmpty() -> null
                    // name follows the same rule as id: null and empty both stop the mapping.
                    name.isNullOrEmpty() -> null
                    // If thumbnailImage itself is null, the safe call gives a null url, which also
                    // fails here, so the thumbnailImage!! below cannot throw; an image whose url
                    // is empty is rejected too.
                    thumbnailImage?.url.isNullOrEmpty() -> null
                    // An empty genre list counts as missing, just like null.
                    genres.isNullOrEmpty() -> null
                    // Zero chapters passes this check; only null is rejected.
                    totalPublishedChapters == null -> null
                    releaseStatus == null -> null
                    // latestChapterPublishedDate is not checked, so unlike lastUpdated it may
                    // reach BasicTitle as null.
                    lastUpdated == null -> null
                    else -> BasicTitle(
                        id = id,
                        name = name,
                        thumbnailImage = thumbnailImage!!,
                        status = releaseStatus,
                        numOfChapters = totalPublishedChapters,
                        lastUpdated = lastUpdated,
                        latestChapterPublishedDate = latestChapterPublishedDate,
                        keyGenres = genres,
                        commentThread = commentThread,
                        commentCount = commentCount,
                        commentTotalCount = commentTotalCount,
                        audienceList = audienceList,
                        dailyRank = dailyRank,
                        ageRating = ageRating,
                        enableSmartZoom = enableSmartZoom,
                        bulkDiscountEnable = bulkDiscountEnable,
                        monetizationModel = monetizationModel,
                        firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
                        releaseFrequency = releaseFrequency,
                        allTimeRank = allTimeRank,
                        read = read,
                        pageReadCount = pageReadCount,
                        totalCoinOnlyChapters = totalCoinOnlyChapters,
                        totalSubscriptionChapters = totalSubscriptionChapters,
                        isRemovedFromSale = isRemovedFromSale,
                        isExplicit = isExplicit,
                        titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
                        monetizationType = monetizationType,
                        subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                        shareLink = shareLink,
                        subscriberBundleEnabled = subscriberBundleEnabled,
                        coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                        listedCoinPrice = listedCoinPrice
                    )
                }
            }
            else -> super.map(clazzType)
        } as Type?
}
