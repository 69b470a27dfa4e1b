package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle

// Orders titles by last read date, newest first.
class LastReadDateDescendingComparator<T> : java.util.Comparator<RecentlyReadTitle> {
    /**
     * Swapping the arguments reverses the natural date order. Equal dates return 0.
     */
    override fun compare(o1: RecentlyReadTitle, o2: RecentlyReadTitle): Int =
        compareValues(o2.lastReadDate, o1.lastReadDate)
}
