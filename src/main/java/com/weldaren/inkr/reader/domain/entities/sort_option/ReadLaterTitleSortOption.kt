/*
 * Sorts read-later titles by when each was added or last read.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class ReadLaterTitleSortOption {
    LAST_ADDED,
    LAST_READ
}
