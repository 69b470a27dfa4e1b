/*
 * Sorts update titles newest first by latest chapter publish date, since swapping the arguments to
 * compareValues reverses order and puts null dates last.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import java.util.Comparator

class GroupUpdateTitlesComparator1 : Comparator<UpdateTitle> {
    override fun compare(o1: UpdateTitle, o2: UpdateTitle): Int {
        return compareValues(o2.latestChapterPublishedDate, o1.latestChapterPublishedDate)
    }
}
