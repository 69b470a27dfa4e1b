/*
 * Converts raw sneak peeks into titles ready for display. It first collects every key genre id and
 * asks GetGenreUseCase to resolve them. On each successful genre emission it builds SneakPeekTitle
 * entries, joining the genre names and resizing and preloading each artwork URL. Any emission that
 * is not a success passes through with null data. Because of mapLatest, a new genre emission
 * cancels a mapping of the previous one that is still running.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek

import com.weldaren.inkr.reader.domain.entities.CloudFlareImageResizeFitMode
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SelectedArtwork
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.PointF
import com.weldaren.inkr.reader.domain.utils.resizedURLString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class SneakPeeksToTitlesUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val getGenreUseCase: GetGenreUseCase
) : SneakPeeksToTitlesUseCase {
    override fun execute(
        sneakPeeks: List<SneakPeek>,
        artworkSize: Int
    ): Flow<DomainResult<List<SneakPeekTitle>>> {
        // Peeks with null keyGenres add nothing, and duplicates are kept. For example, ["a","b"],
        // null and ["b"] give ["a","b","b"].
        val allKeyGenres = sneakPeeks.mapNotNull { it.keyGenres }.flatten()
        return getGenreUseCase
            .execute(allKeyGenres)
            .mapLatest { result ->
                if (result.status == DomainResult.Status.SUCCESS) {
                    // Null data on success is treated as an empty list, so every keyGenres string
                    // then becomes "".
                    val genres: List<Genre> = result.data ?: emptyList()
                    // Peeks with a null or empty id or name, or a null expectedDate, are dropped.
                    // The order of the remaining peeks is kept.
                    val sneakTitles = sneakPeeks.mapNotNull { sneak ->
                        if (sneak.id.isNullOrEmpty() || sneak.name.isNullOrEmpty() || sneak.expectedDate == null) {
                            null
                        } else {
                            SneakPeekTitle(
                                id = sneak.id,
                                name = sneak.name,
                                expectedDate = sneak.expectedDate,
                                keyGenres = sneak.keyGenres
                                    ?.mapNotNull { genreId ->
                                        genres.find {
                                            // Ids with no matching genre are skipped. For example,
                                            // with only "a" named Action known, ["a","x"] gives
                                            // "Action". With "b" named Drama also known, ["a","b"]
                                            // gives "Action • Drama".
                                            it.id == genreId
                                        }?.name
                                    }?.joinToString(
                                        separator = " • "
                                    ) ?: "",
                                selectedArtworks = sneak.artworks?.map {
                                    // Each artwork URL is resized to a square of artworkSize by
                                    // artworkSize in SCALE_DOWN mode. A null URL stays null.
                                    val artworkUrl = it.url?.resizedURLString(
                                        artworkSize,
                                        artworkSize,
                                        CloudFlareImageResizeFitMode.SCALE_DOWN
                                    )
                                    // The preload runs for every artwork each time a genre
                                    // emission is mapped, so it repeats when genres re-emit. Null
                                    // URLs are not preloaded.
                                    artworkUrl?.let { url -> miscRepository.preloadURL(url) }
                                    // Missing fields fall back to fixed defaults. A missing focus
                                    // point, or either coordinate of one, defaults to 0.5, which
                                    // is the centre.
                                    SelectedArtwork(
                                        url = artworkUrl ?: "",
                                        bgColor = it.bgColor ?: "#000000",
                                        textColor = it.textColor ?: "#FFFFFF",
                                        zoomScale = it.zoomScale ?: 1.2f,
                                        focusPoint = it.focusPoint?.let { point ->
                                            PointF(
                                                x = point.x ?: 0.5f,
                                                y = point.y ?: 0.5f
                                            )
                                        } ?: PointF(0.5f, 0.5f),
                                        textBgColor = it.textBgColor ?: "#888888"
                                    )
                                } ?: emptyList(),
                                thumbnail = sneak.thumbnail
                            )
                        }
                    }
                    // The status and error are copied from the genre result, so a success carries
                    // the genre use case's error value as it is.
                    DomainResult(
                        status = result.status,
                        data = sneakTitles,
                        error = result.error
                    )
                } else {
                    // Any status other than SUCCESS yields null data together with the genre
                    // result's error.
                    DomainResult(
                        status = result.status,
                        data = null,
                        error = result.error
                    )
                }
            }
    }
}
