/*
 * Sorts purchased titles by latest purchase or by name.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

enum class PurchasedTitleSortOption {
    LAST_PURCHASED,
    NAME
}
