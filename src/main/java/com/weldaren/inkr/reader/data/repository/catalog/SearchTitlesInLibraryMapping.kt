/*
 * Builds the titles returned for a library search from its search rows.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.SearchTitleInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal fun CatalogRepositoryImpl.mapSearchTitlesInLibrary(
    sectionData: List<TitleWithSectionData>,
    titles: List<SearchTitleInfo>?,
): List<BasicTitle>? {
    val sections = sectionData.mapNotNull { it.map(SectionTitle::class.java) }
    // Null search rows give null. Each row is converted with a null argument, and rows whose
    // conversion gives null are dropped, so the output can be shorter than the input.
    return titles?.mapNotNull { it.basicTitle(null) }
}
