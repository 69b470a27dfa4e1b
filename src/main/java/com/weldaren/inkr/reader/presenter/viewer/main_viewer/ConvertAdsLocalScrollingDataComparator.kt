/*
 * Orders pages by ascending order value through compareValues, for sorting page lists.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.page.Page

private class ConvertAdsLocalScrollingDataComparator : Comparator<Page> {
    override fun compare(o1: Page, o2: Page): Int {
        return compareValues(o1.order, o2.order)
    }
}
