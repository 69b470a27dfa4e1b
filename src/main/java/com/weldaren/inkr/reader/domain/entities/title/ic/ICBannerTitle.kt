/*
 * Turns a banner title record whose fields are mostly nullable into a BannerTitle through the
 * Mappable contract. Asking for BannerTitle either yields a fully populated object or null when a
 * required field is missing. Any other target class goes to Mappable's own map.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.BannerTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class ICBannerTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val totalPublishedChapters: Int?,
    val releaseStatus: TitleStatus?,
    val genres: List<Genre>?,
    val latestChapterPublishedDate: Date?,
    val firstChapterFirstPublishedDate: Date?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            BannerTitle::class.java -> {
                // Each required field is checked in turn, and any failure yields null instead of a
                // partial BannerTitle.
                if (id.isNullOrEmpty()) return null
                if (name.isNullOrEmpty()) return null
                // A null thumbnailImage makes this expression null, which also counts as empty
                // here, so the later thumbnailImage!! cannot throw.
                if (thumbnailImage?.url.isNullOrEmpty()) return null
                if (genres.isNullOrEmpty() || releaseStatus == null || lastUpdated == null) return null

                // A null totalPublishedChapters becomes 0. isAvailable is not passed on.
                BannerTitle(
                    id,
                    name,
                    totalPublishedChapters ?: 0,
                    releaseStatus,
                    thumbnailImage!!,
                    genres,
                    latestChapterPublishedDate,
                    firstChapterFirstPublishedDate,
                    lastUpdated,
                    audienceList = audienceList,
                    dailyRank = dailyRank,
                ) as Type
            }
            else -> {
                // Other target classes use Mappable's default implementation.
                super.map(clazzType)
            }
        }
    }

}
