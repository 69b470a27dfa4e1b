/*
 * Style and origin choices for a search filter, each tied to a text value.
 */
package com.weldaren.inkr.reader.domain.entities.custom_search_filter

enum class FilterStyleOrigin(
    val value: String,
) {
    Manga("Manga"),
    Manhua("Manhua"),
    Manhwa("Manhwa"),
    GraphicsNovel("Graphics Novel");

    companion object {
        fun fromValue(value: String?): FilterStyleOrigin? {
            return if (!value.isNullOrEmpty()) {
                // Matching ignores case, so "graphics novel" gives GraphicsNovel; null, empty or
                // unmatched text gives null.
                values().find { it.value.equals(value, true) }
            } else {
                null
            }
        }
    }
}
