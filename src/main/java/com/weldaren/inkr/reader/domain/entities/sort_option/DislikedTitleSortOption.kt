/*
 * Two orderings for disliked titles: by when added or last read.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class DislikedTitleSortOption {
    LAST_ADDED,
    LAST_READ
}
