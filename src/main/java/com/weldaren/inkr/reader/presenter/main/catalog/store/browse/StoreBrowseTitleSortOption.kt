/*
 * Lists the orders the store browse title list can be sorted by.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

enum class StoreBrowseTitleSortOption {
    POPULARITY,
    NAME,
    UPDATED,
    PUBLISHED
}
