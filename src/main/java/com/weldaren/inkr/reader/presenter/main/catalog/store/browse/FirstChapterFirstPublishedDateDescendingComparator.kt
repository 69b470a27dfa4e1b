/*
 * Orders titles newest first by the first chapter's first-published date.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem

class FirstChapterFirstPublishedDateDescendingComparator : Comparator<ContentSectionItem.Title> {
    override fun compare(o1: ContentSectionItem.Title, o2: ContentSectionItem.Title): Int {
        // A missing date becomes Long.MIN_VALUE, so undated titles sort last; comparing date2 to
        // date1 reverses the natural order.
        val date1 = o1.title.firstChapterFirstPublishedDate?.time ?: Long.MIN_VALUE
        val date2 = o2.title.firstChapterFirstPublishedDate?.time ?: Long.MIN_VALUE
        return date2.compareTo(date1)
    }
}
