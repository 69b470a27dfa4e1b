/*
 * Holds a title record whose fields may all be missing and turns it into the domain EssentialTitle
 * through the Mappable contract. A caller asks map for a target class; only EssentialTitle is
 * handled here, and any other class goes to the default map inherited from Mappable. Conversion
 * first checks a small set of required fields and gives null if any is absent or empty. Otherwise
 * every listed value is copied across by name, with optional ones passed through as they are,
 * nulls included.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Almost every field is nullable so an incomplete record can still be built; audienceList,
 * dailyRank, allTimeRank and read default to null when omitted.
 */
data class ICEssentialTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val status: TitleStatus?,
    val numOfChapters: Int?,
    val lastUpdated: Date?,
    val latestChapterPublishedDate: Date?,
    val isAvailable: Boolean,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val ageRating: AgeRating?,
    val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    val monetizationModel: MonetizationModel?,
    val firstChapterFirstPublishedDate: Date?,
    val allTimeRank: Long? = null,
    val read: Long? = null,
    val pageReadCount: Long?,
    val coinOnlyListedCoinPrice: Int?,
    val listedCoinPrice: Int?,
    val totalCoinOnlyChapters: Int?,
    val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    val releaseFrequency: Int?,
    val isExplicit: Boolean?,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val monetizationType: MonetizationType?,
    val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    val subscriberBundleEnabled: Boolean?
) : Mappable {
    /**
     * The result is cast to Type without a runtime check, so each branch must return an instance
     * of exactly the class that was asked for.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when {
            // The match uses class equality, so a request for a subclass or supertype of
            // EssentialTitle does not take this branch.
            clazzType == EssentialTitle::class.java -> {
                // Required fields missing: no EssentialTitle can be built
                if (id.isNullOrEmpty() || name.isNullOrEmpty() || lastUpdated == null || thumbnailImage?.url.isNullOrEmpty() || status == null || numOfChapters == null) {
                    // This return leaves map itself, not just the when branch. For example, name =
                    // "" or a thumbnailImage whose url is null both lead here, even if every other
                    // field is present.
                    return null
                }
                // The guard above has already ruled out null for id, name and thumbnailImage, so
                // the !! assertions cannot throw while that guard is unchanged. Narrowing the
                // guard would turn them into crash points.
                EssentialTitle(
                    id = id!!,
                    name = name!!,
                    thumbnailImage = thumbnailImage!!,
                    status = status,
                    numOfChapters = numOfChapters,
                    lastUpdated = lastUpdated,
                    latestChapterPublishedDate = latestChapterPublishedDate,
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
                    allTimeRank = allTimeRank,
                    read = read,
                    pageReadCount = pageReadCount,
                    totalCoinOnlyChapters = totalCoinOnlyChapters,
                    totalSubscriptionChapters = totalSubscriptionChapters,
                    isRemovedFromSale = isRemovedFromSale,
                    releaseFrequency = releaseFrequency,
                    isExplicit = isExplicit,
                    titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
                    chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
                    monetizationType = monetizationType,
                    subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                    shareLink = shareLink,
                    subscriberBundleEnabled = subscriberBundleEnabled,
                    coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                    listedCoinPrice = listedCoinPrice
                ) as Type
            }
            else -> super.map(clazzType)
        }
    }
}
