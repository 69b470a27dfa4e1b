package com.weldaren.inkr.reader.presenter.a_base.content_section

import kotlin.comparisons.compareValues

// Orders pairs by their second value, descending
class SectionTitlesLastItemComparator<T>: Comparator<T> {
    /**
     * Null second values sort last; any element that is not a Pair throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as Pair<*, *>).second as Comparable<Any>?, (o1 as Pair<*, *>).second as Comparable<Any>?)
}
