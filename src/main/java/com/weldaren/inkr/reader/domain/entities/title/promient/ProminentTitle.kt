/*
 * Holds the data for a title shown in a prominent placement: identity, cover images, publication
 * status, chapter counts, genres, badges and coin or subscription pricing. The class implements
 * both setControllerToStageTo and Prominent, and its map call is passed on to
 * setControllerToStageTo's own implementation.
 */
package com.weldaren.inkr.reader.domain.entities.title.promient

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.prominent.Prominent
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date
import o.AggregationType
import o.onModelUnbound
import o.setControllerToStageTo

/**
 * Equality and copy cover every constructor field. Left out, matchPercentage and the three coin
 * counts default to 0, and monetizationModel defaults to null.
 */
data class ProminentTitle(
    override val id: String,
    override val name: String,
    override val thumbnail: AggregationType,
    val status: TitleStatus,
    val numOfChapters: Int,
    val latestChapterPublishedDate: Date?,
    val lastUpdated: Date,
    val genres: List<Genre>,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
    val banner: AggregationType?,
    val matchPercentage: Int = 0,
    val type: ProminentType,
    override val monetizationModel: MonetizationModel? = null,
    val mainBadges: List<onModelUnbound>?,
    val subBadges: String?,
    override val coinPerChapter: Int? = 0,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0
) : setControllerToStageTo, Prominent {
    // Uses the interface's default mapping implementation.
    override fun <Type> map(clazzType: Class<Type>): Type {
        // The qualified super picks setControllerToStageTo's implementation of map, not any
        // implementation that Prominent may supply.
        return super<setControllerToStageTo>.map(clazzType)
    }
}
