/*
 * Converts a store catalog search type into the name and icon resources shown for it, or null when
 * the type has no display form. Each result keeps the receiver as its type, so the search that
 * runs afterwards uses the original type and not the displayed text. Matching is by subtype with
 * `is`, and each listed subtype has its own branch.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

/**
 * The returned genre's type is always the receiver itself. The name field holds a string resource
 * id and the icon field holds a drawable resource id. TitleListing and any subtype not listed here
 * give null.
 */
fun StoreCatalogSearchType.toDisplay(): StoreCatalogPresenterGenre? =
    when (this) {
        is StoreCatalogSearchType.Audience.Action -> {
            StoreCatalogPresenterGenre(this, R.string.audience_action, R.drawable.vector_ic_store_audience_action)
        }
        is StoreCatalogSearchType.Audience.Romance -> {
            StoreCatalogPresenterGenre(this, R.string.audience_romance, R.drawable.vector_ic_store_audience_romance)
        }
        is StoreCatalogSearchType.Audience.Adventure -> {
            StoreCatalogPresenterGenre(this, R.string.audience_adventure, R.drawable.vector_ic_store_audience_adventure)
        }
        is StoreCatalogSearchType.Audience.Comedy -> {
            StoreCatalogPresenterGenre(this, R.string.audience_comedy, R.drawable.vector_ic_store_audience_comedy)
        }
        is StoreCatalogSearchType.Audience.Fantasy -> {
            StoreCatalogPresenterGenre(this, R.string.audience_fantasy, R.drawable.vector_ic_store_audience_fantasy)
        }
        is StoreCatalogSearchType.Audience.Horror -> {
            StoreCatalogPresenterGenre(this, R.string.audience_horror, R.drawable.vector_ic_store_audience_horror)
        }
        is StoreCatalogSearchType.Audience.BL -> {
            StoreCatalogPresenterGenre(this, R.string.audience_bl, R.drawable.vector_ic_store_audience_bl)
        }
        is StoreCatalogSearchType.Audience.GL -> {
            StoreCatalogPresenterGenre(this, R.string.audience_gl, R.drawable.vector_ic_store_audience_gl)
        }
        is StoreCatalogSearchType.Popular.Completed -> {
            StoreCatalogPresenterGenre(this, R.string.common_completed, R.drawable.vector_ic_store_popular_completed)
        }
        is StoreCatalogSearchType.Popular.Free -> {
            StoreCatalogPresenterGenre(this, R.string.free_to_read_1, R.drawable.vector_ic_store_popular_free)
        }
        is StoreCatalogSearchType.Audience.Mature, is StoreCatalogSearchType.Popular.Mature -> {
            StoreCatalogPresenterGenre(this, R.string.audience_mature, R.drawable.vector_ic_store_audience_mature)
        }
        is StoreCatalogSearchType.StyleOrigin.Manga -> {
            StoreCatalogPresenterGenre(this, R.string.common_manga, R.drawable.vector_ic_store_style_origin_manga)
        }
        is StoreCatalogSearchType.StyleOrigin.Manhua -> {
            StoreCatalogPresenterGenre(this, R.string.common_manhua, R.drawable.ic_store_style_origin_manhua)
        }
        is StoreCatalogSearchType.StyleOrigin.Webtoon -> {
            StoreCatalogPresenterGenre(this, R.string.webtoon_title, R.drawable.vector_ic_store_style_origin_webtoon)
        }
        is StoreCatalogSearchType.StyleOrigin.Comics -> {
            StoreCatalogPresenterGenre(this, R.string.common_comics, R.drawable.vector_ic_store_style_origin_comics)
        }
        is StoreCatalogSearchType.LatestUpdates.Manga -> {
            // All four LatestUpdates cases pass 0 instead of a drawable resource id. They are
            // shown by name only, unlike the other groups, which each reference a drawable.
            StoreCatalogPresenterGenre(this, R.string.latest_manga, 0)
        }
        is StoreCatalogSearchType.LatestUpdates.Manhua -> {
            StoreCatalogPresenterGenre(this, R.string.latest_manhua, 0)
        }
        is StoreCatalogSearchType.LatestUpdates.Webtoon -> {
            StoreCatalogPresenterGenre(this, R.string.latest_webtoon, 0)
        }
        is StoreCatalogSearchType.LatestUpdates.Comics -> {
            StoreCatalogPresenterGenre(this, R.string.latest_graphic_novels, 0)
        }
        is StoreCatalogSearchType.Popular.ReadWithInk -> {
            // ReadWithInk uses a badge drawable rather than one of the store section icons.
            StoreCatalogPresenterGenre(this, R.string.rent_with_ink, R.drawable.vector_ic_badge_read_with_ink)
        }
        /*Ignore*/
        is StoreCatalogSearchType.TitleListing -> {
            // TitleListing is marked to ignore. Like the else branch it yields null, so these
            // types produce no display entry.
            null
        }
        else -> null
    }
