/*
 * Sorts subscribed titles by when added, last read, or last updated.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class SubscribedTitleSortOption {
    LAST_ADDED,
    LAST_READ,
    LAST_UPDATED
}
