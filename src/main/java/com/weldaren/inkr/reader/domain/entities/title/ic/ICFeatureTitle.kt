/*
 * Converts a feature-title record whose fields may all be null into a FeatureTitle through
 * Mappable.map. The conversion validates the required fields first and returns null on the first
 * one that fails. It then copies the remaining optional fields across unchanged. Requests for any
 * other target class go to the Mappable default.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.FeatureTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class ICFeatureTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val releaseStatus: TitleStatus?,
    val totalPublishedChapters: Int?,
    val genres: List<Genre>?,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
    val latestChapterPublishedDate : Date?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    val audienceList : List<String>? = null,
    val dailyRank : Long? = null,
    val ageRating: AgeRating?,
    val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    val monetizationModel: MonetizationModel? = null,
    val firstChapterFirstPublishedDate: Date?,
    val allTimeRank : Long? = null,
    val read : Long? = null,
    val pageReadCount: Long?,
    val chapterList: List<BasicChapter>? = null,
    val styleOrigin: StyleOrigin? = null,
    val isExplicit: Boolean?
) : Mappable {
    /**
     * Only a request for exactly FeatureTitle::class.java gets the validated conversion, and the
     * result is null unless every required field passes.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == FeatureTitle::class.java) {
            // A feature title needs a non-empty id, name, thumbnail url and genre list
            val id = this.id?.takeIf { it.isNotEmpty() } ?: return null
            val name = this.name?.takeIf { it.isNotEmpty() } ?: return null
            val thumbnail = this.thumbnailImage
            // isNullOrEmpty on the safe-call chain rejects a null thumbnail, a null url and an
            // empty url alike, so the thumbnail!! below cannot throw.
            if (thumbnail?.url.isNullOrEmpty()) return null
            val genre = this.genres?.takeIf { it.isNotEmpty() } ?: return null
            // Status, lastUpdated and chapter count only need to be non-null; a count of 0 still
            // passes, and empty strings are not checked here.
            val status = this.releaseStatus ?: return null
            val lastUpdated = this.lastUpdated ?: return null
            val totalPublishedChapters = this.totalPublishedChapters ?: return null

            // The unchecked cast to Type? holds because this branch runs only when clazzType is
            // FeatureTitle's class.
            return FeatureTitle(
                id = id,
                name = name,
                thumbnailImage = thumbnail!!,
                status = status,
                numOfChapters = totalPublishedChapters,
                latestChapterPublishedDate = latestChapterPublishedDate,
                lastUpdated = lastUpdated,
                genres = genre ,
                richGraphicLogotypeBanner= richGraphicLogotypeBanner,
                audienceList = audienceList,
                dailyRank = dailyRank,
                monetizationModel = monetizationModel,
                allTimeRank = allTimeRank,
                ageRating = ageRating,
                enableSmartZoom = enableSmartZoom,
                bulkDiscountEnable = bulkDiscountEnable,
                firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
                styleOrigin = styleOrigin,
                read = read,
                pageReadCount = pageReadCount,
                isExplicit = isExplicit
            ) as Type?
        } else {
            // Any other target class gets whatever the Mappable default returns.
            super.map(clazzType)
        }
    }
}
