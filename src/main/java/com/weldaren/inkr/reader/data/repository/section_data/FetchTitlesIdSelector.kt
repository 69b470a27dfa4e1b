/*
 * Selector that maps a section title to its nullable id.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal object FetchTitlesIdSelector : Function1<SectionTitle, String?> {
    override fun invoke(it: SectionTitle) = it.id
}
