/*
 * Chooses ascending or descending order for a downloaded detail listing.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class DownloadedDetailSortOption {
    ASCENDING,
    DESCENDING
}
