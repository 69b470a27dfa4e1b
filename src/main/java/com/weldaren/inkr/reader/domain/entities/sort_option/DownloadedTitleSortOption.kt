/*
 * Sorts downloaded titles by name, last modification, or last read time.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class DownloadedTitleSortOption {
    NAME,
    LAST_MODIFIED,
    LAST_READ
}
