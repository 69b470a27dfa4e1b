/*
 * Stores a title's update details in storage form and converts them into the domain
 * UpdateDetailTitle on request. The map method checks which class is requested and rejects
 * incomplete records with null. Otherwise it turns the status and monetization strings into domain
 * values through their lookups, and turns millisecond longs into Date objects.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.UpdateDetailTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class UpdateDetailEntity(
    val id: String,
    val name: String,
    val status: String,
    val numOfChapters: Int,
    val releaseFrequency: Int?,
    val latestChapterPublishedDate: Long?,
    val lastUpdated: Long,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: String? = null,
) : Mappable {
    /**
     * Only an exact match on UpdateDetailTitle is handled here; any other requested class goes to
     * the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when {
            clazzType == UpdateDetailTitle::class.java -> {
                // Incomplete entries cannot be mapped to a title
                if (id.isEmpty() || name.isEmpty() || status.isEmpty() || lastUpdated == 0L)
                    null
                else {
                    // The cast to Type holds because clazzType was just shown equal to
                    // UpdateDetailTitle; a null latestChapterPublishedDate stays null.
                    UpdateDetailTitle(
                        id = id,
                        name = name,
                        null,
                        status = TitleStatus.fromValue(status),
                        numOfChapters = numOfChapters,
                        releaseFrequency = releaseFrequency,
                        latestChapterPublishedDate = latestChapterPublishedDate?.let { Date(it) },
                        lastUpdated = Date(lastUpdated),
                        audienceList = audienceList,
                        dailyRank = dailyRank,
                        monetizationModel = MonetizationModel.fromString(monetizationModel),
                    ) as Type
                }
            }

            else -> super.map(clazzType)
        }
    }

}
