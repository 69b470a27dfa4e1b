/*
 * Orders section titles by the first publish time of their first chapter, ascending. A missing
 * date counts as zero, so those titles sort first.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal class ProminentTitleDateComparator<T> : Comparator<SectionTitle> {

    override fun compare(a: SectionTitle, b: SectionTitle): Int {
        return compareValues(
            a.firstChapterFirstPublishedDate?.time ?: 0L,
            b.firstChapterFirstPublishedDate?.time ?: 0L
        )
    }
}
