/*
 * Sorts liked titles by when each was added or last read.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class LikedTitleSortOption {
    LAST_ADDED,
    LAST_READ
}
