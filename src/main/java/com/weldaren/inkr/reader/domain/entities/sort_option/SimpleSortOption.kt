/*
 * Generic two-way ordering, ascending or descending, with no attached sort key.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class SimpleSortOption {
    ASCENDING,
    DESCENDING
}
