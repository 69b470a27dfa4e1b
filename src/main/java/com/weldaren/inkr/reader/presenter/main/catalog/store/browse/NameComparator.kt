/*
 * Sorts titles by name using case-sensitive lexicographic order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem

class NameComparator : Comparator<ContentSectionItem.Title> {
    override fun compare(o1: ContentSectionItem.Title, o2: ContentSectionItem.Title): Int {
        // A null name is compared as an empty string, so it sorts first.
        return (o1.title.name ?: "").compareTo(o2.title.name ?: "")
    }
}
