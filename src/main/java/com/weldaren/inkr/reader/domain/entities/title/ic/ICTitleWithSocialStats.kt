/*
 * Converts a title record whose fields may mostly be null into a TitleWithSocialStats. Conversion
 * is refused when any required field is absent. Callers pass the target class to map; only
 * TitleWithSocialStats is handled here, and any other class goes to Mappable's default map.
 * Required fields are checked in turn, and the first failed check returns null, so a null result
 * does not say which field was missing. Ranks, monetization settings, coin prices and the other
 * optional fields are copied across unchanged, nulls included.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * The coin price and chapter count fields default to 0 rather than null, so a caller that leaves
 * them out passes 0 to the mapped title. Fields with no default, such as isExplicit or
 * styleOrigin, must be supplied even when null.
 */
class ICTitleWithSocialStats (
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val genres: List<Genre>?,
    val status: TitleStatus?,
    val numOfChapters: Int?,
    val lastUpdated: Date?,
    val latestChapterPublishedDate: Date?,
    val isAvailable: Boolean,
    val read: Long?,
    val pageReadCount: Long?,
    val liked: Long?,
    val subscribed: Long?,
    val realTimeRead: Long?,
    val releaseFrequency: Int?,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: MonetizationModel? = null,
    val enableSmartZoom: Boolean? = null,
    val bulkDiscountEnable: Boolean? = null,
    val firstChapterFirstPublishedDate: Date? = null,
    val ageRating: AgeRating? = null,
    val coinOnlyListedCoinPrice: Int? = 0,
    val listedCoinPrice: Int? = 0,
    val totalCoinOnlyChapters: Int? = 0,
    val totalSubscriptionChapters: Int? = 0,
    val isExplicit: Boolean?,
    val subscriberBundleEnabled: Boolean?,
    val subscriberAccessTimeInSecs: Long?,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val monetizationType: MonetizationType?,
    val allTimeRank: Long?,
    val styleOrigin: StyleOrigin?
): Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        val res: Any? =  when(clazzType){
            TitleWithSocialStats::class.java -> {
                // An empty id is rejected just as a null one is.
                if(id.isNullOrEmpty()) return null
                // The name must be non-empty and lastUpdated present; if either check fails, the
                // method returns null.
                if(name.isNullOrEmpty() || lastUpdated == null) return null
                // This returns null when the thumbnail itself is null, because the ?. call then
                // yields null, and also when its url is null or empty.
                if(thumbnailImage?.url.isNullOrEmpty()) return null
                // An empty genre list fails the same way as a missing one, so every mapped title
                // carries at least one key genre.
                if(genres.isNullOrEmpty()) return null
                if(status == null) return null
                if(numOfChapters==null) return null
                // The four counters read, liked, subscribed and realTimeRead are required, while
                // pageReadCount is passed through and may remain null.
                if(read==null) return null
                if(liked==null) return null
                if(subscribed==null) return null
                if(realTimeRead==null) return null

                // None of the !! operators below can throw, because each of those fields was
                // checked above; genres is passed as keyGenres.
                TitleWithSocialStats(
                    id = id!!,
                    name = name!!,
                    thumbnailImage = thumbnailImage!!,
                    status = status!!,
                    numOfChapters = numOfChapters!!,
                    lastUpdated = lastUpdated!!,
                    latestChapterPublishedDate = latestChapterPublishedDate,
                    keyGenres = genres!!,
                    read = read!!,
                    pageReadCount = pageReadCount,
                    liked = liked!!,
                    subscribed = subscribed!!,
                    realTimeRead = realTimeRead!!,
                    releaseFrequency = releaseFrequency,
                    audienceList = audienceList,
                    dailyRank = dailyRank,
                    monetizationModel = monetizationModel,
                    ageRating = ageRating,
                    enableSmartZoom = enableSmartZoom,
                    bulkDiscountEnable = bulkDiscountEnable,
                    firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
                    totalSubscriptionChapters = totalSubscriptionChapters,
                    totalCoinOnlyChapters = totalCoinOnlyChapters,
                    isExplicit = isExplicit,
                    subscriberBundleEnabled = subscriberBundleEnabled,
                    subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                    titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
                    monetizationType = monetizationType,
                    allTimeRank = allTimeRank,
                    styleOrigin = styleOrigin,
                    chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
                    coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                    listedCoinPrice = listedCoinPrice
                )
            }
            else -> super<Mappable>.map(clazzType)
        }
        return res as? Type
    }


}
