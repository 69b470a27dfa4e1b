/*
 * Sorts titles by ascending daily rank, so rank 1 comes before rank 5.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem

class DailyRankComparator : Comparator<ContentSectionItem.Title> {
    override fun compare(o1: ContentSectionItem.Title, o2: ContentSectionItem.Title): Int {
        // A null or 0 rank becomes Long.MAX_VALUE, which pushes unranked titles to the end.
        val rank1 = (o1.title.dailyRank?.takeIf { it != 0L } ?: Long.MAX_VALUE)
        val rank2 = (o2.title.dailyRank?.takeIf { it != 0L } ?: Long.MAX_VALUE)
        return rank1.compareTo(rank2)
    }
}
