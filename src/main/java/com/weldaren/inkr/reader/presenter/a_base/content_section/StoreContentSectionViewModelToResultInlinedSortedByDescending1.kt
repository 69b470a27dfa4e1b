package com.weldaren.inkr.reader.presenter.a_base.content_section

import kotlin.comparisons.compareValues

/**
 * Orders titles by their latest chapter publish date, newest first.
 */
public class StoreContentSectionViewModelToResultInlinedSortedByDescending1<T> : Comparator<ContentSectionItem.Title> {
    /**
     * The arguments are swapped so the newest comes first; titles without a publish date sort
     * last.
     */
    override fun compare(a: ContentSectionItem.Title, b: ContentSectionItem.Title): Int =
        compareValues(b.title.latestChapterPublishedDate, a.title.latestChapterPublishedDate)
}
