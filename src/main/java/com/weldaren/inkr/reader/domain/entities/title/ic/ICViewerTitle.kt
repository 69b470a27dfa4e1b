/*
 * Holds a title's viewer data with nearly every field nullable, and converts it into a ViewerTitle
 * through the Mappable contract. Callers ask map for ViewerTitle. They get either a fully
 * populated instance or null when a required field is absent. Any other target class is passed on
 * to the inherited Mappable behaviour.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Only isAvailable is non-null. audienceList alone has a default, so every other field must be
 * named at construction.
 */
data class ICViewerTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val latestChapterPublishedDate: Date?,
    val readingDirection: ReadingDirection?,
    val readingStyle: ReadingStyle?,
    val releaseFrequency: Int?,
    val totalPublishedChapters: Int?,
    val releaseStatus: TitleStatus?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    val subscribed: Long?,
    val liked: Long?,
    val enableSafeArea: Boolean?,
    val enableSmartZoom: Boolean?,
    val pagesReadBeforeFullscreenAds: Int?,
    val audienceList: List<String>? = null,
    val monetizationModel: MonetizationModel?,
    val bulkDiscountEnable: Boolean?,
    val dailyRank: Long?,
    val ageRating: AgeRating?,
    val firstChapterFirstPublishedDate: Date?,
    val isRemovedFromSale: Boolean?,
    val isExplicit: Boolean?,
    val shareLink: String?,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val monetizationType: MonetizationType?,
    val originalLanguage: String?,
    val isINKRLocalized: Boolean?,
) : Mappable {

    /**
     * Returns null rather than throwing when this title cannot become the requested type, so
     * callers must handle a null result.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // Compares exact Class objects, so a request for a subclass or supertype of ViewerTitle
        // does not take this branch.
        if (clazzType == ViewerTitle::class.java) {
            // Rejects titles missing any required field. An empty id, name or thumbnail URL counts
            // as missing. A title with name "" and every other field present still maps to null. A
            // null thumbnailImage makes the URL check true as well, so it is rejected here too.
            if (id.isNullOrEmpty() || name.isNullOrEmpty()
                || thumbnailImage?.url.isNullOrEmpty() || readingDirection == null
                || readingStyle == null || releaseStatus == null || lastUpdated == null
                || totalPublishedChapters == null || monetizationModel == null
            ) return null
            // The null checks above let the required vals smart-cast to non-null. The earlier URL
            // check guarantees thumbnailImage is non-null, so the !! cannot throw here. The
            // counters and flags default to zero or false, while the other optional fields stay
            // nullable. The unchecked cast holds because clazzType was just matched to
            // ViewerTitle.
            return ViewerTitle(
                id = this.id,
                name = this.name,
                thumbnailImage = this.thumbnailImage!!,
                latestChapterPublishedDate = this.latestChapterPublishedDate,
                status = this.releaseStatus,
                lastUpdated = this.lastUpdated,
                numOfChapters = this.totalPublishedChapters,
                readingDirection = this.readingDirection,
                readingStyle = this.readingStyle,
                releaseFrequency = this.releaseFrequency,
                subscribed = this.subscribed ?: 0L,
                liked = this.liked ?: 0L,
                enableSafeArea = this.enableSafeArea ?: false,
                enableSmartZoom = this.enableSmartZoom ?: false,
                pagesReadBeforeFullscreenAds = this.pagesReadBeforeFullscreenAds ?: 0,
                audienceList = this.audienceList,
                dailyRank = this.dailyRank,
                monetizationModel = this.monetizationModel,
                bulkDiscountEnable = this.bulkDiscountEnable ?: false,
                ageRating = this.ageRating,
                firstChapterFirstPublishedDate = this.firstChapterFirstPublishedDate,
                isRemovedFromSale = this.isRemovedFromSale,
                titleScheduledMonetizationConfig = this.titleScheduledMonetizationConfig,
                chapterScheduledMonetizationConfig = this.chapterScheduledMonetizationConfig,
                isExplicit = this.isExplicit,
                shareLink = this.shareLink,
                monetizationType = this.monetizationType,
                originalLanguage = this.originalLanguage,
                isINKRLocalized = this.isINKRLocalized,
            ) as Type?
        }
        // Every other requested class goes to Mappable's default implementation.
        return super.map(clazzType)
    }
}
