/*
 * Compares with o2 before o1, so later publish dates come first and titles with null dates fall to
 * the end.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import java.util.Comparator

class GroupUpdateTitlesComparator3 : Comparator<UpdateTitle> {
    override fun compare(o1: UpdateTitle, o2: UpdateTitle): Int {
        return compareValues(o2.latestChapterPublishedDate, o1.latestChapterPublishedDate)
    }
}
