/*
 * Sorts chapters in ascending order of their order value, compared with compareValues.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

class ChapterOrderComparator<T>() : Comparator<Chapter> {
    override fun compare(first: Chapter, second: Chapter): Int {
        return compareValues(first.order, second.order)
    }
}
