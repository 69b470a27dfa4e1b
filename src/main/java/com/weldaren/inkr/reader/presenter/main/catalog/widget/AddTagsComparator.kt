/*
 * Orders FilterTag values by name using the given string comparator. addTags uses it with
 * case-insensitive order to sort single-line tags alphabetically.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.widget

internal class AddTagsComparator(private val comparator: Comparator<String>)
    : Comparator<FilterTagGroupView.FilterTag> {

    override fun compare(o1: FilterTagGroupView.FilterTag, o2: FilterTagGroupView.FilterTag): Int {
        return comparator.compare(o1.name, o2.name)
    }
}
