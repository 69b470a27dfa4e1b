/*
 * Non-null sneak peek form: genres are one String, and only thumbnail may be omitted, defaulting
 * to null.
 */
package com.weldaren.inkr.reader.domain.entities.sneak_peek

import java.util.Date

data class SneakPeekTitle(
    val id: String,
    val name: String,
    val expectedDate: Date,
    val keyGenres: String,
    val selectedArtworks: List<SelectedArtwork>,
    val thumbnail: String? = null
)
