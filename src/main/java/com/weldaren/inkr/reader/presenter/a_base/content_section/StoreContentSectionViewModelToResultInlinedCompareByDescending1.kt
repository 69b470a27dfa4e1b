package com.weldaren.inkr.reader.presenter.a_base.content_section

import kotlin.comparisons.compareValues

/**
 * Orders pairs by their second component, highest first.
 */
public class StoreContentSectionViewModelToResultInlinedCompareByDescending1<T : Comparable<T>> : Comparator<Pair<*, T?>> {
    /**
     * The arguments are swapped for descending order, so null seconds sort last.
     */
    override fun compare(a: Pair<*, T?>, b: Pair<*, T?>): Int = compareValues(b.second, a.second)
}
