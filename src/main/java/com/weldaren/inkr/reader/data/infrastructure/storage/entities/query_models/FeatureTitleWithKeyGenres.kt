/*
 * Combines a stored feature title with its genre rows and its title-to-genre link rows, and turns
 * them into the domain FeatureTitle through the Mappable map call. A request for FeatureTitle goes
 * to featureTitle, which returns null when required fields are missing. Any other class falls back
 * to the Mappable default. Genres are looked up by id from the genre rows and ordered by the link
 * rows.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.FeatureTitleEntity
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.title.FeatureTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class FeatureTitleWithKeyGenres(
    val title: FeatureTitleEntity,
    val genres: List<GenreEntity>?,
    val genresRefs: List<TitleKeyGenreCrossRef>
): Mappable {
    /**
     * The cast to Type is unchecked and relies on the when branch matching the requested class.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            FeatureTitle::class.java -> { featureTitle() }
            else -> super.map(clazzType)
        } as Type?
    }

    private fun featureTitle(): FeatureTitle? {
        // A title with no id, name or status, a zero lastUpdated, no genres or no logotype banner
        // yields null instead of a partial object.
        if (!(
            title.id.isNotEmpty() &&
            title.name.isNotEmpty() &&
            title.status.isNotEmpty() &&
            title.lastUpdated != 0L &&
            !genres.isNullOrEmpty() &&
            title.richGraphicLogotypeBanner != null
        ))
            return null

        // Link rows are sorted by order and resolved through this lookup, so links with order 2
        // for B and 1 for A give [A, B]. A link whose genre id has no row, or whose genre maps to
        // null, is dropped. A repeated genre id keeps the last row.
        val genresMap = hashMapOf<String, GenreEntity>()
        genres?.forEach { genresMap[it.id] = it }
        // thumbnailImage and the banner's last argument stay null. The banner's non-null
        // assertions rely on the check above. Optional millisecond timestamps become Date only
        // when present.
        return FeatureTitle(
            id = title.id,
            name = title.name,
            thumbnailImage = null,
            status = TitleStatus.fromValue(title.status),
            numOfChapters = title.numOfChapters,
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            lastUpdated = Date(title.lastUpdated),
            genres = genresRefs.sortedBy { it.order }.mapNotNull { genresMap[it.genreId]?.map(Genre::class.java)  },
            richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = title.richGraphicLogotypeBanner!!.charactersImageURL,
                logotypeImageURL = title.richGraphicLogotypeBanner!!.logotypeImageURL,
                bgColor = title.richGraphicLogotypeBanner!!.bgColor,
                null
            ),
            audienceList = title.audienceList,
            dailyRank = title.dailyRank,
            monetizationModel = MonetizationModel.fromString(title.monetizationModel),
            allTimeRank = title.allTimeRank,
            ageRating = AgeRating.fromValue(title.ageRating),
            bulkDiscountEnable = title.bulkDiscountEnable,
            enableSmartZoom = title.enableSmartZoom,
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
            read = title.read,
            pageReadCount = title.pageReadCount,
            isExplicit = title.isExplicit
        )
    }
}
