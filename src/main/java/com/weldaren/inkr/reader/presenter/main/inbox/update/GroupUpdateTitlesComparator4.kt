/*
 * Sorts update titles in descending order of latest chapter publish date, with titles lacking a
 * date placed after all others.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import java.util.Comparator

class GroupUpdateTitlesComparator4 : Comparator<UpdateTitle> {
    override fun compare(o1: UpdateTitle, o2: UpdateTitle): Int {
        return compareValues(o2.latestChapterPublishedDate, o1.latestChapterPublishedDate)
    }
}
