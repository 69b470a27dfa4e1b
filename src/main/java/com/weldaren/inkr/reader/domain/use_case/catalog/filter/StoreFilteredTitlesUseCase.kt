/*
 * Declares a suspending operation that takes section titles and a StoreFilter option and returns a
 * list of section titles.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

interface StoreFilteredTitlesUseCase {
    suspend fun execute(
        titles: List<SectionTitle>,
        option: StoreFilter
    ): List<SectionTitle>
}
