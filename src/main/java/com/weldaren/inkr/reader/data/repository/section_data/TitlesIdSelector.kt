/*
 * Selector that returns a section title's nullable id for sortedWithIds.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal object TitlesIdSelector : Function1<SectionTitle, String?> {
    override fun invoke(title: SectionTitle) = title.id
}
