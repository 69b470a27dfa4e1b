/*
 * Orders titles by the given ids through sortedWithIds, using TitlesIdSelector as the key. The
 * function has no failure path and wraps the result as a success.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.sortedWithIds

internal suspend fun sortTitlesByIds(
    titles: List<SectionTitle>,
    ids: List<String>
): DomainResult<List<SectionTitle>> {
    val sortedTitles = titles.sortedWithIds(
        ids = ids,
        selector = TitlesIdSelector
    )

    return DomainResult.success(sortedTitles)
}
