/*
 * Decides whether a catalog title may be shown in a given catalog search context.
 * getLocationConditions maps the search type to a LocationConditions entry, and
 * satisfyLocationConditions applies that entry's explicit and genre exclusions to the title.
 * Search types with no mapping, including null, yield NOT_DEFINED, which lets every title through.
 */
package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Audience
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Explore
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.LatestUpdates
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Theme
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

object LocationConditionsHelper {

    fun satisfyLocationConditions(
        title: SectionTitle,
        storeCatalogSearchType: StoreCatalogSearchType?,
    ): Boolean {
        // A missing explicit flag counts as not explicit, so such titles pass the explicit check.
        val isExplicit = title.isExplicit ?: false
        val locationConditions = getLocationConditions(storeCatalogSearchType)
        // Unmapped contexts return before any filtering is applied.
        if (locationConditions == LocationConditions.NOT_DEFINED) {
            return true
        }
        var isRender = true
        // Only an isExcludeExplicit of true excludes titles; null or false keeps explicit titles.
        if (locationConditions.isExcludeExplicit == true && isExplicit) {
            isRender = false
        }
        val excludeGenres = locationConditions.excludeGenres
        // A null keyGenres list or a null exclusion list passes the genre check. One matching
        // genre id is enough to hide the title, so genres [a, b] with b excluded give false.
        title.keyGenres?.let { genres ->
            for (g in genres) {
                if (excludeGenres?.contains(g.id) == true) {
                    isRender = false
                    break
                }
            }
        }
        return isRender
    }

    /**
     * Several subtypes share one entry, so Audience.Action and Theme.Audience.OfAction both return
     * ACTION_SUBSTORE. The when picks its first matching branch, and null falls through to else.
     */
    fun getLocationConditions(type: StoreCatalogSearchType?): LocationConditions {
        return when (type) {
            is Explore -> LocationConditions.EXPLORE
            is Audience.Action, is Theme.Audience.OfAction -> LocationConditions.ACTION_SUBSTORE
            is Audience.Romance, is Theme.Audience.OfRomance -> LocationConditions.ROMANCE_SUBSTORE
            is Audience.Adventure, is Theme.Audience.OfAdventure -> LocationConditions.ADVENTURE_SUBSTORE
            is Audience.Comedy, is Theme.Audience.OfComedy -> LocationConditions.COMEDY_SUBSTORE
            is Audience.Fantasy, is Theme.Audience.OfFantasy -> LocationConditions.FANTASY_SUBSTORE
            is Audience.Horror, is Theme.Audience.OfHorror -> LocationConditions.HORROR_SUBSTORE
            is Audience.BL, is Theme.Audience.OfBL -> LocationConditions.BL_SUBSTORE
            is Audience.GL, is Theme.Audience.OfGL -> LocationConditions.GL_SUBSTORE
            is Popular.Completed, is Theme.Popular.OfCompleted -> LocationConditions.COMPLETED_SUBSTORE
            is Popular.Free, is Theme.Popular.OfFree -> LocationConditions.FREE_SUBSTORE
            is Popular.Mature, is Audience.Mature, is Theme.Audience.OfMature -> LocationConditions.MATURE_SUBSTORE
            is StyleOrigin.Manga, is LatestUpdates.Manga, is Theme.StyleOrigin.OfManga -> LocationConditions.MANGA_SUBSTORE
            is StyleOrigin.Manhua, is LatestUpdates.Manhua, is Theme.StyleOrigin.OfManhua -> LocationConditions.MANHUA_SUBSTORE
            is StyleOrigin.Webtoon, is Theme.StyleOrigin.OfManhwa, is LatestUpdates.Webtoon -> LocationConditions.WEBTOON_SUBSTORE
            is StyleOrigin.Comics, is LatestUpdates.Comics, is Theme.StyleOrigin.OfComics -> LocationConditions.COMICS_SUBSTORE
            is Popular.ReadWithInk, is Theme.Popular.OfReadWithInk -> LocationConditions.READ_WITH_INK_SUBSTORE
            else -> LocationConditions.NOT_DEFINED
        }
    }
}
