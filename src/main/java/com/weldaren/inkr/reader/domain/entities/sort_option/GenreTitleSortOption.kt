/*
 * Sorts genre titles by popularity, last update, or name.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class GenreTitleSortOption {
    POPULARITY,
    LAST_UPDATED,
    NAME
}
