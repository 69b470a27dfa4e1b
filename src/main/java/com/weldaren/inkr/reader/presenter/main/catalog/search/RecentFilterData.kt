/*
 * Holds a card width, truncated genre text and its line count, and other filter text.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

data class RecentFilterData(
    val cardWidth: Int,
    val truncatedGenre: String,
    val otherFilter: String,
    val truncatedGenreLines: Int
)
