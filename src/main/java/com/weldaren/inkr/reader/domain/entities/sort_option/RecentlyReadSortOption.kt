/*
 * Single sort choice for recently read titles: by last read time.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class RecentlyReadSortOption {
    LAST_READ
}
