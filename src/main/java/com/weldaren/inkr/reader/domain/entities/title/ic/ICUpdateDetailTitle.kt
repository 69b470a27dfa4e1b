/*
 * Turns a loosely filled title record into an UpdateDetailTitle when map is asked for that class,
 * and returns null when a required field is missing. The guards run first, so the non-null
 * assertions in the constructor call never see null. Any other target class goes to the Mappable
 * default.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.UpdateDetailTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class ICUpdateDetailTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val releaseStatus: TitleStatus?,
    val totalPublishedChapters: Int?,
    val releaseFrequency: Int?,
    val latestChapterPublishedDate: Date?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: MonetizationModel?
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            UpdateDetailTitle::class.java -> {
                // Checks stop at the first missing field. For example, a thumbnail whose url is
                // null gives null, and so does a null totalPublishedChapters.
                if (id.isNullOrEmpty()) return null
                if (name.isNullOrEmpty()) return null
                if (thumbnailImage?.url.isNullOrEmpty()) return null
                if (totalPublishedChapters == null) return null
                if (releaseStatus == null) return null
                if (lastUpdated == null) return null

                // releaseFrequency, latestChapterPublishedDate, audienceList, dailyRank and
                // monetizationModel pass through as they are and may still be null.
                val title = UpdateDetailTitle(
                    id = id!!,
                    name = name!!,
                    thumbnailImage = thumbnailImage!!,
                    status = releaseStatus!!,
                    numOfChapters = totalPublishedChapters!!,
                    releaseFrequency = releaseFrequency,
                    latestChapterPublishedDate = latestChapterPublishedDate,
                    lastUpdated = lastUpdated!!,
                    audienceList = audienceList,
                    dailyRank = dailyRank,
                    monetizationModel = monetizationModel
                )

                // This unchecked cast matches because this branch runs only when clazzType is
                // UpdateDetailTitle's class.
                title as Type
            }
            else -> super.map(clazzType)
        }
    }
}
