/*
 * Enumerates the orders in which a store title listing can be sorted.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section

enum class StoreTitleListingSortOption {
    PUBLISHED_DATE,
    UPDATED_DATE,
    POPULARITY,
    NAME,
}
